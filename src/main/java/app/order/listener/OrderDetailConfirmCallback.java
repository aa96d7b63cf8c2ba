/*
 * Dialog callback on the order-detail screen. Confirming opens the cancel-reason selection for the
 * activity's current order, which later leads to OrderDetailCancelReasonListener. Cancelling does
 * nothing.
 */
package app.order.listener;

import com.example.user.order.OrderDetailActivity;

import app.ui.dialog.DialogFactory;

public class OrderDetailConfirmCallback implements DialogFactory.ButtonCallback {
    public final OrderDetailActivity activity;

    public OrderDetailConfirmCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        OrderDetailActivity.showCancelReasonFor(activity, OrderDetailActivity.getOrder(activity));
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
