/*
 * Finishes the refund-application activity given at construction when the view this listener is
 * attached to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.ApplyRefundActivity;

public class ApplyRefundBackClickListener implements View.OnClickListener {
    public final ApplyRefundActivity activity;

    public ApplyRefundBackClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
