/*
 * Finishes the refund-order detail activity given at construction when the view this listener is
 * attached to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.RefundOrderDetailActivity;

public class RefundOrderDetailBackClickListener implements View.OnClickListener {
    public final RefundOrderDetailActivity activity;

    public RefundOrderDetailBackClickListener(RefundOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
