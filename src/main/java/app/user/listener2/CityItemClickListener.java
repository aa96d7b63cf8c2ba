/*
 * Handles a tap on a city search result. It takes the entry at the tapped position from the
 * activity's search adapter and finishes the picker with that city's name.
 */
package app.user.listener2;

import android.view.View;
import android.widget.AdapterView;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final CityPickerActivity activity;
    
    public CityItemClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityPickerActivity.finishWithCity(activity, CityPickerActivity.getSearchAdapter(activity).getItem(position).getName());
    }
}
