/*
 * Click handler for one IncomeAdapter row. On click it sends its stored position and the adapter's
 * current list to the adapter's callback when one is set.
 */
package app.adapter3;

import android.view.View;

public class IncomeItemClickListener implements View.OnClickListener {
    public final IncomeAdapter adapter;
    public final int position;
    
    public IncomeItemClickListener(IncomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (IncomeAdapter.getItemClickListener(adapter) != null) IncomeAdapter.getItemClickListener(adapter).onPageLoaded(position, IncomeAdapter.getItems(adapter));
    }
}
