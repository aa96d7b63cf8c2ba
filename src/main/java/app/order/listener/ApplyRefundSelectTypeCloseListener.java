/*
 * Click handler that closes the refund type selection screen by finishing its activity, whatever
 * view was clicked.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.ApplyRefundSelectTypeActivity;

public class ApplyRefundSelectTypeCloseListener implements View.OnClickListener {
    public final ApplyRefundSelectTypeActivity activity;

    public ApplyRefundSelectTypeCloseListener(ApplyRefundSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
