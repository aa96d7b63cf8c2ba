/*
 * Handles a tap on one refund row by passing its bind-time position and the RefundOrderAdapter's
 * current refund list to that adapter's PageLoadCallback, and does nothing while none is set.
 */
package app.adapter2;

import android.view.View;

//退款订单-列表点击监听器
public class RefundOrderClickListener implements View.OnClickListener {

    public final RefundOrderAdapter adapter;
    public final int position;

    public RefundOrderClickListener(RefundOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (RefundOrderAdapter.getClickListener(adapter) != null) {
            RefundOrderAdapter.getClickListener(adapter).onPageLoaded(position, RefundOrderAdapter.getRefunds(adapter));
        }
    }

}
