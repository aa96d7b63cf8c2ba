/*
 * Dialog callback on the order-hall detail screen. Confirming shows a progress dialog and sends
 * the current order's ordersNo to one of three requests, chosen by its distStatus. Cancelling does
 * nothing.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.user.order.OrderHallDetailActivity;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderHallDetailDistCallback implements DialogFactory.ButtonCallback {
    public final OrderHallDetailActivity activity;

    public OrderHallDetailDistCallback(OrderHallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "请求中...");
        BaseRequestBean request = new BaseRequestBean();
        request.addParams("ordersNo", OrderHallDetailActivity.getOrderBean(activity).getOrdersNo());
        // A distStatus of 20 calls startDelivery and 30 calls finishDelivery. Any other value, for
        // example 10, calls acceptOrder. All three pass the activity and 50001.
        if (OrderHallDetailActivity.getOrderBean(activity).getDistStatus() == 20) {
            ApiRequests.startDelivery(request, activity, 50001);
        } else if (OrderHallDetailActivity.getOrderBean(activity).getDistStatus() == 30) {
            ApiRequests.finishDelivery(request, activity, 50001);
        } else {
            ApiRequests.acceptOrder(request, activity, 50001);
        }
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
