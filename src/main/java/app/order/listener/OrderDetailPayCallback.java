/*
 * Dialog callback on the order-detail screen. Confirming shows a progress dialog and sends a pay
 * request for the activity's current order.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.user.order.OrderDetailActivity;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderDetailPayCallback implements DialogFactory.ButtonCallback {
    public final OrderDetailActivity activity;

    public OrderDetailPayCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        // The order is read from the activity when the button is pressed, not when the callback is
        // built. The result is delivered to the activity with 10014.
        request.addParams("ordersId", OrderDetailActivity.getOrder(activity).getOrdersId());
        ApiRequests.payOrder(request, activity, 10014);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
