/*
 * Shows GoodsBean rows through OrderGoodsViewHolder in a display mode fixed at construction. Each
 * holder is given the mode, the goods-action listener and the item-click listener when it is
 * created. Binding only refreshes the row, so all click handling lives in the holder.
 * setGoodsBeans keeps the caller's list by reference without notifying the view.
 */
package com.syvenex.guoshuda.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.OrderGoodsViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {

    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private ListOnItemClickListener<GoodsBean> onItemClickListener;
    /**
     * Fixed for this adapter's lifetime and passed on to every holder it creates.
     */
    private GoodsListTypeEnum type;
    private OnGoodsActionClickListener onGoodsActionClickListener;

    public GoodsAdapter(GoodsListTypeEnum type) {
        this.type = type;
    }

    public void setOnItemClickListener(ListOnItemClickListener<GoodsBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnGoodsActionClickListener(OnGoodsActionClickListener onGoodsActionClickListener) {
        this.onGoodsActionClickListener = onGoodsActionClickListener;
    }

    public void setGoodsBeans(List<GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The mode and listeners are copied into the holder only here, so listeners set after rows
        // exist don't reach those rows.
        OrderGoodsViewHolder goodsViewHolder = new OrderGoodsViewHolder(parent);
        goodsViewHolder.setType(type);
        goodsViewHolder.setOnGoodsActionClickListener(onGoodsActionClickListener);
        goodsViewHolder.setOnItemClickListener(onItemClickListener);
        return goodsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(goodsBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsBeans.size();
    }
}
