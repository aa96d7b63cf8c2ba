/*
 * Dialog callback for one order in the order-hall list. Confirming shows a progress dialog and
 * sends the order's ordersNo to startDelivery or finishDelivery, depending on its distStatus.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.OrderBean;
import com.example.user.order.OrderHallActivity;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderHallDistCallback implements DialogFactory.ButtonCallback {
    public final OrderHallActivity activity;
    public final OrderBean order;

    public OrderHallDistCallback(OrderHallActivity activity, OrderBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "请求中...");
        BaseRequestBean request = new BaseRequestBean();
        request.addParams("ordersNo", order.getOrdersNo());
        // A distStatus equal to "20" starts delivery and "30" finishes it, both with 50001. For
        // any other value no request is sent.
        if ("20".equals(order.getDistStatus())) {
            ApiRequests.startDelivery(request, activity, 50001);
        }
        if ("30".equals(order.getDistStatus())) {
            ApiRequests.finishDelivery(request, activity, 50001);
        }
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
