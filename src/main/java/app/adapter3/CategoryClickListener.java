/*
 * Click handler for a classify row that passes the row's bound position and the adapter's whole
 * list to the adapter's listener.
 */
package app.adapter3;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener{
    public final ClassifyAdapter adapter;
    public final int position;

    public CategoryClickListener(ClassifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding is still used.
        if (adapter.listener != null) {
            adapter.listener.onPageLoaded(position, adapter.goods);
        }
    }
}
