/*
 * Scrolls the full city list to the section for the letter touched on the side bar, using the list
 * adapter's position for that letter.
 */
package app.user.listener2;

import com.example.common.widget.SideLetterBar;
import com.syvenex.guoshuda.activity.user.CityPickerActivity;

public class CitySideLetterListener implements SideLetterBar.OnLetterChangedListener {
    public final CityPickerActivity activity;
    
    public CitySideLetterListener(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLetterChanged(String letter) {
        // Letter changes that arrive before the list adapter exists are ignored.
        if (CityPickerActivity.getCityListAdapter(activity) != null) {
            int position = CityPickerActivity.getCityListAdapter(activity).getLetterPosition(letter);
            CityPickerActivity.getAllCityListView(activity).setSelection(position);
        }
    }
}
