/*
 * Shows OrderBean rows in OrderViewHolder items. Each holder gets the current order action
 * listener when it is created. onBindViewHolder then refreshes the holder with the order at its
 * position and wires a row tap to the item-click listener, passing the position and the list. The
 * action listener reaches holders only at creation time, while the item-click listener is read on
 * each tap.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.OrderViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    private List<OrderBean> dataList = new ArrayList<>();
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    private OrderViewHolder orderViewHolder;
    private ListOnItemClickListener listOnItemClickListener;
    private OrderViewHolder.OrderActionListener orderActionListener;

    /**
     * Set this before rows are created. The listener is copied into each holder as it is built, so
     * holders made earlier keep whatever listener they were given.
     */
    public void setOrderActionListener(OrderViewHolder.OrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    public void setListOnItemClickListener(ListOnItemClickListener listOnItemClickListener) {
        this.listOnItemClickListener = listOnItemClickListener;
    }

    public void setDataList(List<OrderBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        orderViewHolder = new OrderViewHolder(parent);
        orderViewHolder.setOrderActionListener(orderActionListener);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ((BaseViewHolder) holder).refresh(dataList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listOnItemClickListener != null) {
                        listOnItemClickListener.onItemClick(position, dataList);
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
