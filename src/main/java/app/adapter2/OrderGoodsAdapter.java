/*
 * Shows the goods and gifts of one order in a RecyclerView of OrderGoodsViewHolder rows. setOrder
 * rebuilds the item list from the order. Each bind gives the holder that order before its item,
 * plus a click lambda that reports the position and the list.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PageLoadCallback;

import com.example.common.bean.OrderBean;
import com.example.user.adapter.holder.OrderGoodsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter {

    public OrderGoodsViewHolder viewHolder;

    public PageLoadCallback clickListener;

    public OrderGoodsViewHolder.OrderActionListener goodsListener;

    public OrderBean order;

    /**
     * Holds goods entries first, then gifts, in one list that setOrder clears and refills in
     * place.
     */
    public List<Object> goods = new ArrayList<>();


    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        OrderGoodsViewHolder goodsViewHolder = (OrderGoodsViewHolder) viewHolder;
        // Set on every bind, so a recycled holder never keeps a previous order.
        goodsViewHolder.setOrder(order);
        goodsViewHolder.bind(goods.get(position));
        goodsViewHolder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPageLoaded(position, goods);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new OrderGoodsViewHolder(parent);
        viewHolder.setListener(goodsListener);
        return viewHolder;
    }

    public void setGoodsListener(OrderGoodsViewHolder.OrderActionListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    /**
     * A null order throws at getGoodsList. For example, 2 goods and 1 gift give positions 0 and 1
     * to the goods and 2 to the gift. No refresh is requested here.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
        goods.clear();

        if (order.getGoodsList() != null) {
            goods.addAll(order.getGoodsList());
        }


        if (order.getGiftList() != null) {
            goods.addAll(order.getGiftList());
        }

    }
}
