/*
 * Sends an order-cancel request from the order-list fragment once the user picks a reason in the
 * reason dialog.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.OrderBean;
import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.order.MyOrderFragment;

import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderCancelReasonListener implements ReasonSelectDialog.OnReasonSelectListener {
    public final MyOrderFragment fragment;
    public final OrderBean order;

    public OrderCancelReasonListener(MyOrderFragment fragment, OrderBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onReasonSelected(int position) {
        ProgressDialogManager.show(fragment.getContext(), "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        // The chosen position indexes the fragment's cancel-type list, so it must fall within that
        // list. The reason text, not the index, is sent as cancelRemark. The order-detail variant
        // uses the same 10017 value.
        request.addParams("cancelRemark", MyOrderFragment.getCancelTypes(fragment).get(position));
        request.addParams("ordersId", order.getOrdersId());
        ApiRequests.cancelOrder(request, fragment, 10017);
    }
}
