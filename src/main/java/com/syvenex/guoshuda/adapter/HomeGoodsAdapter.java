/*
 * Shows GoodsBean rows in one of two layouts chosen by an int mode. Mode 0 uses
 * HomeGoodsViewHolder_h and gets its row-tap listener from this adapter on each bind. Any other
 * mode uses OrderGoodsViewHolder in GOODS_LIST mode, which receives the item-click listener
 * itself. In both cases the holder gets the goods-action listener when it is created. The mode is
 * read both when holders are created and when they are bound, so it should be set before the first
 * layout.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.HomeGoodsViewHolder_h;
import com.syvenex.guoshuda.adapter.viewHolder.OrderGoodsViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter {

    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private ListOnItemClickListener<GoodsBean> onItemClickListener;
    /**
     * 0 selects HomeGoodsViewHolder_h; every other value selects OrderGoodsViewHolder.
     */
    int type = 0;
    private OnGoodsActionClickListener onGoodsActionClickListener;

    public void setOnGoodsActionClickListener(OnGoodsActionClickListener onGoodsActionClickListener) {
        this.onGoodsActionClickListener = onGoodsActionClickListener;
    }

    public void setOnItemClickListener(ListOnItemClickListener<GoodsBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGoodsBeans(List<GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class depends only on the current mode, not on viewType.
        if (type == 0) {
            HomeGoodsViewHolder_h h = new HomeGoodsViewHolder_h(parent);
            h.setOnGoodsActionClickListener(onGoodsActionClickListener);
            return h;
        } else {
            OrderGoodsViewHolder orderGoodsViewHolder = new OrderGoodsViewHolder(parent);
            // Any non-zero mode shows the rows in GOODS_LIST mode and hands the item listener to
            // the holder, so the bind step adds no click listener for these rows.
            orderGoodsViewHolder.setType(GoodsListTypeEnum.GOODS_LIST);
            orderGoodsViewHolder.setOnGoodsActionClickListener(onGoodsActionClickListener);
            orderGoodsViewHolder.setOnItemClickListener(onItemClickListener);
            return orderGoodsViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(goodsBeans.get(position));
        // Only mode 0 rows get a tap listener here, carrying the bind-time position and the
        // current list.
        if (type == 0) {
            holder.itemView.setOnClickListener((View v) -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, goodsBeans);
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans.size();
    }
}
