/*
 * Click handler that closes the chief refund order detail screen by finishing its activity,
 * whatever view triggered the click.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.ChiefRefundOrderDetailActivity;

public class ChiefRefundOrderDetailCloseListener implements View.OnClickListener {
    public final ChiefRefundOrderDetailActivity activity;

    public ChiefRefundOrderDetailCloseListener(ChiefRefundOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
