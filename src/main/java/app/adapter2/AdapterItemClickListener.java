/*
 * On click, passes the row position captured at construction, together with the adapter's orders
 * list, to the adapter's callback.
 */
package app.adapter2;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener {

    public final OrderHallAdapter adapter;
    public final int position;

    public AdapterItemClickListener(OrderHallAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so a click is dropped while none is set.
        if (OrderHallAdapter.getClickListener(adapter) != null) {
            OrderHallAdapter.getClickListener(adapter).onPageLoaded(
                    position,
                    OrderHallAdapter.getOrders(adapter)
            );
        }
    }


}
