/*
 * Shows MessageBean rows in MessageViewHolder items and binds each one through refresh. A row tap
 * forwards the bound position and the full list to the listener set with
 * setListOnItemClickListener. Taps do nothing until a listener is set. The list is held by
 * reference, and the caller is responsible for change notifications.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.MessageViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private List<MessageBean>dataList=new ArrayList<>();
    /**
     * Declared without a type argument, so a listener of any element type can be set here.
     */
    private ListOnItemClickListener listOnItemClickListener;

    public void setListOnItemClickListener(ListOnItemClickListener listOnItemClickListener) {
        this.listOnItemClickListener = listOnItemClickListener;
    }

    /**
     * Replaces the list by reference and does not refresh the RecyclerView. It must not be null,
     * because getItemCount calls size on it.
     */
    public void setDataList(List<MessageBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder)holder).refresh(dataList.get(position));
        // The listener is checked when the tap happens, so one set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnItemClickListener != null){
                    listOnItemClickListener.onItemClick(position,dataList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
