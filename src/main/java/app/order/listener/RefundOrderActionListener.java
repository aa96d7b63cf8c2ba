/*
 * Confirm callback for cancelling a refund. It shows a progress dialog, sends the refund's id
 * through cancelRefund, and lets the fragment handle the reply; the negative button does nothing.
 */
package app.order.listener;

import app.network.api.ApiRequests;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.bean.BaseRequestBean;
import com.example.user.bean.RefundOrderBean;
import com.example.user.order.RefundOrderFragment;

public class RefundOrderActionListener implements DialogFactory.ButtonCallback {
    public final RefundOrderFragment fragment;
    public final RefundOrderBean bean;

    public RefundOrderActionListener(RefundOrderFragment fragment, RefundOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(fragment.getContext(), "处理中...");
        BaseRequestBean data = new BaseRequestBean();
        data.addParams("id", bean.getId());
        // Request code 20021 lets the fragment tell this reply apart from other requests it
        // receives.
        ApiRequests.cancelRefund(data, fragment, 20021);
    }

    @Override
    public void onNegative() {

    }
}
