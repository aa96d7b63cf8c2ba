/*
 * Feeds a RecyclerView with AddressBean rows. Each row is a MapAddressViewHolder, filled by
 * passing the item at its position to BaseViewHolder.refresh. A tap on a row hands its position
 * and the whole list to the item-click listener, if one is set. The list changes only through
 * setDataList, and nothing here notifies the RecyclerView, so the caller must do that after
 * swapping it.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.MapAddressViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class MapAddressAdapter extends RecyclerView.Adapter {
    private List<AddressBean> dataList = new ArrayList<>();
    private ListOnItemClickListener<AddressBean> onItemClickListener;

    public void setOnItemClickListener(ListOnItemClickListener<AddressBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list by reference, so later edits to it change getItemCount and binding. It
     * must not be null, since getItemCount calls size on it.
     */
    public void setDataList(List<AddressBean> dataList) {
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MapAddressViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(dataList.get(position));
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, dataList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
