/*
 * Drives the city search after each edit of the query text. An empty query hides the clear button,
 * the empty-state view and the result list. Any other query shows the clear button and the list,
 * runs the activity's filter, and then shows either the empty view or the new results.
 */
package app.user.listener2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;

public class CitySearchTextWatcher implements TextWatcher {
    public final CityPickerActivity activity;
    
    public CitySearchTextWatcher(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        
        if (TextUtils.isEmpty(keyword)) {
            CityPickerActivity.getClearButton(activity).setVisibility(View.GONE);
            CityPickerActivity.getEmptyView(activity).setVisibility(View.GONE);
            CityPickerActivity.getSearchResultListView(activity).setVisibility(View.GONE);
        } else {
            CityPickerActivity.getClearButton(activity).setVisibility(View.VISIBLE);
            CityPickerActivity.getSearchResultListView(activity).setVisibility(View.VISIBLE);
            CityPickerActivity.filterCitiesStatic(activity, keyword);
            
            // A null or empty result shows the empty view and leaves the search adapter's data as
            // it was, so the list keeps its previous rows behind it.
            if (CityPickerActivity.getSearchResults(activity) == null || CityPickerActivity.getSearchResults(activity).size() == 0) {
                CityPickerActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            } else {
                CityPickerActivity.getEmptyView(activity).setVisibility(View.GONE);
                CityPickerActivity.getSearchAdapter(activity).setData(CityPickerActivity.getSearchResults(activity));
            }
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
