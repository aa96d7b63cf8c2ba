/*
 * Click listener for a ClassifyAdapter2 row that gives its stored position and the adapter's
 * current list to the item callback.
 */
package app.adapter3;

import android.view.View;

public class ClassifyClickListener implements View.OnClickListener {
    
    public final ClassifyAdapter2 adapter;
    public final int position;
    
    public ClassifyClickListener(ClassifyAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // A missing callback makes the click do nothing. The callback is fetched at click time, so
        // one set later still gets clicks.
        if (ClassifyAdapter2.getItemClickListener(adapter) != null) {
            ClassifyAdapter2.getItemClickListener(adapter).onPageLoaded(position, ClassifyAdapter2.getClassifies(adapter));
        }
    }
}
