/*
 * Click handler for one IncomeDetailAdapter row. On click it passes its stored position and the
 * adapter's current list to the adapter's callback, but only if a callback is set.
 */
package app.adapter3;

import android.view.View;

public class IncomeDetailItemClickListener implements View.OnClickListener {
    public final IncomeDetailAdapter adapter;
    public final int position;
    
    public IncomeDetailItemClickListener(IncomeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (IncomeDetailAdapter.getItemClickListener(adapter) != null) IncomeDetailAdapter.getItemClickListener(adapter).onPageLoaded(position, IncomeDetailAdapter.getItems(adapter));
    }
}
