/*
 * Handles a tap on one row by passing its bind-time position and the ChiefRefundOrderAdapter's
 * current order list to that adapter's PageLoadCallback, and does nothing while none is set.
 */
package app.adapter2;

import android.view.View;

public class ChiefOrderClickListener implements View.OnClickListener {

    public final ChiefRefundOrderAdapter adapter;
    public final int position;

    public ChiefOrderClickListener(ChiefRefundOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ChiefRefundOrderAdapter.getClickListener(adapter) != null) {
            ChiefRefundOrderAdapter.getClickListener(adapter).onPageLoaded(position, ChiefRefundOrderAdapter.getOrders(adapter));
        }
    }

}
