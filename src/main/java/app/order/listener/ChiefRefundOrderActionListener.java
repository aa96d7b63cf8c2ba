/*
 * Confirm callback for cancelling a chief refund. It shows a progress dialog, builds a request
 * carrying the item's ordersGoodsId, and sends it through cancelChiefRefund with the fragment as
 * receiver; the negative button does nothing.
 */
package app.order.listener;

import app.network.api.ApiRequests;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.bean.BaseRequestBean;
import com.example.user.bean.ChiefRefundOrderBean;
import com.example.user.order.ChiefRefundOrderFragment;

public class ChiefRefundOrderActionListener implements DialogFactory.ButtonCallback {

    public final ChiefRefundOrderFragment fragment;
    public final ChiefRefundOrderBean bean;

    public ChiefRefundOrderActionListener(ChiefRefundOrderFragment fragment, ChiefRefundOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(fragment.getContext(), "处理中...");
        BaseRequestBean data = new BaseRequestBean();
        data.addParams("ordersGoodsId", bean.getOrdersGoodsId());
        // Request code 20022 tags this response for the fragment and differs from the 20021 used
        // for plain refund cancels.
        ApiRequests.cancelChiefRefund(data, fragment, 20022);
    }

    @Override
    public void onNegative() {

    }
}
