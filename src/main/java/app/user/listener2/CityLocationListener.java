/*
 * Receives the outcome of a city pick for the picker activity. A picked city finishes the picker
 * with its name, while a cancel sends locate state 111 with no city to the city list adapter.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;
import com.syvenex.guoshuda.bean.AreaBean;

public class CityLocationListener implements CityPickerActivity.OnCityPickListener {
    public final CityPickerActivity activity;
    
    public CityLocationListener(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCityPicked(AreaBean city) {
        CityPickerActivity.finishWithCity(activity, city.getName());
    }
    
    @Override
    public void onCancel() {
        CityPickerActivity.getCityListAdapter(activity).updateLocateState(111, null);
    }
}
