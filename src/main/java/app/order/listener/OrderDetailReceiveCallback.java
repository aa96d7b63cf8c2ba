/*
 * Dialog callback on the order-detail screen. Confirming shows a progress dialog and sends a
 * confirm-receipt request for the activity's current order.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.user.order.OrderDetailActivity;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderDetailReceiveCallback implements DialogFactory.ButtonCallback {
    public final OrderDetailActivity activity;

    public OrderDetailReceiveCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        // The order is read from the activity when the button is pressed. The result goes to the
        // activity with 10018, the same value the list fragment's receipt callback uses.
        request.addParams("ordersId", OrderDetailActivity.getOrder(activity).getOrdersId());
        ApiRequests.confirmReceipt(request, activity, 10018);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
