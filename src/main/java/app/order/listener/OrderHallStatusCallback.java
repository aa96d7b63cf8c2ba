/*
 * Dialog callback for an OrderHallBean in the order hall. Confirming shows a progress dialog, then
 * sends the order's ordersNo to startDelivery or finishDelivery with 50001, depending on its
 * status.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.user.bean.OrderHallBean;
import com.example.user.order.OrderHallActivity;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderHallStatusCallback implements DialogFactory.ButtonCallback {
    public final OrderHallActivity activity;
    public final OrderHallBean order;

    public OrderHallStatusCallback(OrderHallActivity activity, OrderHallBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "请求中...");
        BaseRequestBean request = new BaseRequestBean();
        // Status 2 starts delivery and status 3 finishes it. For any other status, ordersNo is
        // never added and no request is sent.
        if (order.getStatus() == 2) {
            request.addParams("ordersNo", order.getOrdersNo());
            ApiRequests.startDelivery(request, activity, 50001);
        }
        if (order.getStatus() == 3) {
            request.addParams("ordersNo", order.getOrdersNo());
            ApiRequests.finishDelivery(request, activity, 50001);
        }
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
