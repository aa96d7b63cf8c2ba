/*
 * Click listener for a GoodsEvaluateAdapter row that gives its stored position and the adapter's
 * evaluates list to the item callback.
 */
package app.adapter3;

import android.view.View;

public class GoodsEvaluateClickListener implements View.OnClickListener {
    
    public final GoodsEvaluateAdapter adapter;
    public final int position;
    
    public GoodsEvaluateClickListener(GoodsEvaluateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // Nothing happens when no callback is set. The list is read at click time, so it reflects
        // the latest setEvaluates call.
        if (GoodsEvaluateAdapter.getItemClickListener(adapter) != null) {
            GoodsEvaluateAdapter.getItemClickListener(adapter).onPageLoaded(position, adapter.evaluates);
        }
    }
}
