package app.user.listener2;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;
import com.syvenex.guoshuda.bean.AreaBean;

/**
 * Finishes the city picker with the name of the hot city that was tapped, whatever its position in
 * the list.
 */
public class CityPickListener implements CityPickerActivity.OnHotCityClickListener {
    public final CityPickerActivity activity;
    
    public CityPickListener(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position, AreaBean hotCity) {
        CityPickerActivity.finishWithCity(activity, hotCity.getName());
    }
}
