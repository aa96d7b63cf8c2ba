/*
 * Click listener for a HomeClassifyAdapter row that gives its stored position and the adapter's
 * current list to the item callback.
 */
package app.adapter3;

import android.view.View;

public class HomeClassifyClickListener implements View.OnClickListener {
    
    public final HomeClassifyAdapter adapter;
    public final int position;
    
    public HomeClassifyClickListener(HomeClassifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // A missing callback makes the click do nothing. The callback and the list are both
        // fetched at click time, so later changes to either are seen.
        if (HomeClassifyAdapter.getItemClickListener(adapter) != null) {
            HomeClassifyAdapter.getItemClickListener(adapter).onPageLoaded(position, HomeClassifyAdapter.getClassifies(adapter));
        }
    }
}
