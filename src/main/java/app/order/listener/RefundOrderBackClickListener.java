/*
 * Finishes the refund-order activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.RefundOrderActivity;

public class RefundOrderBackClickListener implements View.OnClickListener {
    public final RefundOrderActivity activity;

    public RefundOrderBackClickListener(RefundOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
