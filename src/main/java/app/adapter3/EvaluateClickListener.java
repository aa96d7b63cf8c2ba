/*
 * Click listener for an EvaluateAdapter row that gives its stored position and the adapter's
 * evaluates list to the item callback.
 */
package app.adapter3;

import android.view.View;

public class EvaluateClickListener implements View.OnClickListener {
    
    public final EvaluateAdapter adapter;
    public final int position;
    
    public EvaluateClickListener(EvaluateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // Nothing happens when no callback is set. The list is read at click time, so it reflects
        // the latest setEvaluates call.
        if (EvaluateAdapter.getItemClickListener(adapter) != null) {
            EvaluateAdapter.getItemClickListener(adapter).onPageLoaded(position, adapter.evaluates);
        }
    }
}
