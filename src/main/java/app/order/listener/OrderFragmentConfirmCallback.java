/*
 * Dialog callback for the order-list fragment. Confirming passes the stored order to
 * MyOrderFragment.openCancelReason, which later leads to OrderCancelReasonListener. Cancelling
 * does nothing.
 */
package app.order.listener;

import com.example.common.bean.OrderBean;
import com.example.user.order.MyOrderFragment;

import app.ui.dialog.DialogFactory;

public class OrderFragmentConfirmCallback implements DialogFactory.ButtonCallback {
    public final MyOrderFragment fragment;
    public final OrderBean order;

    public OrderFragmentConfirmCallback(MyOrderFragment fragment, OrderBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onPositive() {
        MyOrderFragment.openCancelReason(fragment, order);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
