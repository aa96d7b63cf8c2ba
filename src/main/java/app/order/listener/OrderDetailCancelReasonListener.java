/*
 * Sends an order-cancel request from the order-detail screen once the user picks a reason in the
 * reason dialog.
 */
package app.order.listener;

import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.OrderBean;
import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.order.OrderDetailActivity;

import app.ui.dialog.ProgressDialogManager;
import app.network.api.ApiRequests;

public class OrderDetailCancelReasonListener implements ReasonSelectDialog.OnReasonSelectListener {
    public final OrderDetailActivity activity;
    public final OrderBean order;

    public OrderDetailCancelReasonListener(OrderDetailActivity activity, OrderBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onReasonSelected(int position) {
        ProgressDialogManager.show(activity, "处理中...");
        BaseRequestBean request = new BaseRequestBean();
        // The chosen position indexes the activity's cancel-type list, so it must fall within that
        // list. The reason text is sent as cancelRemark. The result goes back to the activity with
        // the same 10017 value the list fragment uses.
        request.addParams("cancelRemark", OrderDetailActivity.getCancelTypes(activity).get(position));
        request.addParams("ordersId", order.getOrdersId());
        ApiRequests.cancelOrder(request, activity, 10017);
    }
}
