/*
 * On click, calls the order adapter's callback with this row's bind-time position and the
 * adapter's current order list, or does nothing if no callback is set.
 */
package app.adapter2;

import android.view.View;

public class OrderClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final int position;

    public OrderClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (OrderAdapter.getClickListener(adapter) != null) {
            OrderAdapter.getClickListener(adapter).onPageLoaded(
                    position,
                    OrderAdapter.getOrders(adapter)
            );
        }
    }


}
