/*
 * Forwards evaluate and refund actions from order-goods rows on the order-detail screen.
 */
package app.order.listener;

import com.example.common.bean.OrderBean;
import com.example.user.adapter.holder.OrderGoodsViewHolder;
import com.example.user.order.ApplyRefundSelectTypeActivity;
import com.example.user.order.OrderDetailActivity;

public class OrderGoodsActionListener implements OrderGoodsViewHolder.OrderActionListener {
    public final OrderDetailActivity activity;

    public OrderGoodsActionListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvaluate(OrderBean order, int orderIndex, int goodsIndex) {
        // Evaluation takes the whole order, so both indexes are ignored.
        activity.openEvaluate(order);
    }

    @Override
    public void onRefund(OrderBean order, int orderIndex, int goodsIndex) {
        // Only goodsIndex is passed on, together with true, so the refund flow opens for that
        // single goods row. orderIndex is unused.
        ApplyRefundSelectTypeActivity.start(activity, order, true, goodsIndex);
    }
}
