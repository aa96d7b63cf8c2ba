/*
 * Click handler that closes the chief refund order screen by finishing its activity, whatever view
 * was clicked.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.ChiefRefundOrderActivity;

public class ChiefRefundOrderCloseListener implements View.OnClickListener {
    public final ChiefRefundOrderActivity activity;

    public ChiefRefundOrderCloseListener(ChiefRefundOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
