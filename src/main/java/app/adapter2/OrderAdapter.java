/*
 * Feeds a RecyclerView with OrderBean rows through OrderViewHolder. Each holder receives the order
 * listener and the goods action listener once, at creation, so both must be set before rows are
 * created. Each bind hands the holder its order and attaches an OrderClickListener holding the
 * position. On click, that listener reports the position and the order list to whatever
 * clickListener is set at that moment.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.common.bean.OrderBean;
import com.example.user.adapter.holder.OrderGoodsViewHolder;
import com.example.user.adapter.holder.OrderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {


    /**
     * Refers only to the last holder created.
     */
    public OrderViewHolder viewHolder;

    public PageLoadCallback clickListener;

    public OrderViewHolder.OrderListener viewHolderListener;

    public OrderGoodsViewHolder.OrderActionListener goodsListener;

    public List<OrderBean> orders = new ArrayList<>();

    // Accessors used by the item click listener.
    public static PageLoadCallback getClickListener(OrderAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getOrders(OrderAdapter adapter) {
        return adapter.orders;
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..size-1. The full refresh rebinds the remaining
     * rows so their click listeners hold current positions: with 4 orders, deleting index 0 makes
     * the old index 3 rebind as 2.
     */
    public void removeItem(int deletePosition) {
        orders.remove(deletePosition);
        notifyItemRemoved(deletePosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(orders.get(position));
        viewHolder.itemView.setOnClickListener(new OrderClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new OrderViewHolder(parent);
        viewHolder.setListener(viewHolderListener);
        viewHolder.setGoodsListener(goodsListener);
        return viewHolder;
    }

    public void setViewHolderListener(OrderViewHolder.OrderListener viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    public void setGoodsListener(OrderGoodsViewHolder.OrderActionListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
    }
}
