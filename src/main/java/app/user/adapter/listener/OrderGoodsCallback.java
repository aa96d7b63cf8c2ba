/*
 * Adapts callbacks from a nested goods row to the outer order holder's goods listener, passing the
 * order bean and the goods position through unchanged. Each callback returns early while the
 * holder has no goods listener.
 */
package app.user.adapter.listener;

import com.example.common.bean.OrderBean;
import com.example.user.adapter.holder.OrderGoodsViewHolder;
import com.example.user.adapter.holder.OrderViewHolder;

public class OrderGoodsCallback implements OrderGoodsViewHolder.OrderActionListener {
    public final OrderViewHolder holder;

    public OrderGoodsCallback(OrderViewHolder holder) {
        this.holder = holder;
    }

    // The order position is replaced by this holder's own layout position
    @Override
    public void onEvaluate(OrderBean orderBean, int orderItemPosition, int goodsItemPosition) {
        if (OrderViewHolder.getGoodsListener(holder) == null) return;
        // The caller's orderItemPosition is ignored: with the order row laid out at index 3 and
        // the goods row at index 1, the listener receives (bean, 3, 1).
        OrderViewHolder.getGoodsListener(holder).onEvaluate(orderBean, holder.getLayoutPosition(), goodsItemPosition);
    }

    @Override
    public void onRefund(OrderBean orderBean, int orderItemPosition, int goodsItemPosition) {
        if (OrderViewHolder.getGoodsListener(holder) == null) return;
        OrderViewHolder.getGoodsListener(holder).onRefund(orderBean, holder.getLayoutPosition(), goodsItemPosition);
    }
}
