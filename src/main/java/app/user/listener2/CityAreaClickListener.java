/*
 * Row click handler for the city list adapter. It looks up the city at the captured position and
 * gives it to the adapter's pick listener.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;

public class CityAreaClickListener implements View.OnClickListener {

    public final CityPickerActivity.CityListAdapter listener;
    public final int position;

    public CityAreaClickListener(CityPickerActivity.CityListAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing.
        if (CityPickerActivity.CityListAdapter.getListener(listener) != null) {
            // The position is fixed when the handler is created, so the cities list must still
            // hold that index when the click happens.
            CityPickerActivity.CityListAdapter.getListener(listener).onCityPicked(CityPickerActivity.CityListAdapter.getCities(listener).get(position));
        }
    }
}
