/*
 * Dialog callback for the refund-order fragment. Confirming shows a progress dialog and sends a
 * handle-refund request for the stored refund order. Cancelling does nothing.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.user.bean.RefundOrderBean;
import com.example.user.order.RefundOrderFragment;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class RefundOrderCallback implements DialogFactory.ButtonCallback {
    public final RefundOrderFragment fragment;
    public final RefundOrderBean refundOrder;

    public RefundOrderCallback(RefundOrderFragment fragment, RefundOrderBean refundOrder) {
        this.fragment = fragment;
        this.refundOrder = refundOrder;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(fragment.getContext(), "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        // The refund order is identified only by its id. The fragment receives the result with
        // 20020.
        request.addParams("id", refundOrder.getId());
        ApiRequests.handleRefundOrder(request, fragment, 20020);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
