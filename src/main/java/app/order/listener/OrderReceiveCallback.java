/*
 * Dialog callback for the order-list fragment. Confirming shows a progress dialog and sends a
 * confirm-receipt request for the stored order.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.OrderBean;
import com.example.user.order.MyOrderFragment;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderReceiveCallback implements DialogFactory.ButtonCallback {
    public final MyOrderFragment fragment;
    public final OrderBean order;

    public OrderReceiveCallback(MyOrderFragment fragment, OrderBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(fragment.getContext(), "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        request.addParams("ordersId", order.getOrdersId());
        // The fragment receives the result with 10018, the same value the order-detail receipt
        // callback uses. The order id comes from the bean captured at construction.
        ApiRequests.confirmReceipt(request, fragment, 10018);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
