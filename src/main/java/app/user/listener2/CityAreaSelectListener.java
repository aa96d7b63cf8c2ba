/*
 * Click handler for a hot-city item. It passes the position and area captured when the item was
 * bound to the adapter's hot-city listener. It does nothing when no listener is registered.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;
import com.syvenex.guoshuda.bean.AreaBean;

public class CityAreaSelectListener implements View.OnClickListener {

    public final CityPickerActivity.HotCityAdapter listener;
    public final int position;
    public final AreaBean area;

    public CityAreaSelectListener(CityPickerActivity.HotCityAdapter listener, int position, AreaBean area) {
        this.listener = listener;
        this.position = position;
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        if (CityPickerActivity.HotCityAdapter.getListener(listener) != null) {
            CityPickerActivity.HotCityAdapter.getListener(listener).onHotCityPicked(position, area);
        }
    }
}
