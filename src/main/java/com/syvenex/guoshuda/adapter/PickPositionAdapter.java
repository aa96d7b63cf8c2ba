/*
 * Lists PickPositionBean entries, each drawn by a PickPositionViewHolder through refresh. A row
 * tap sends the tapped index and the backing list to the typed item-click listener, if one is set.
 * The row count always follows the current list's size.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.PickPositionViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.PickPositionBean;

import java.util.ArrayList;
import java.util.List;

public class PickPositionAdapter extends RecyclerView.Adapter {

    private List<PickPositionBean> dataList = new ArrayList<>();
    private ListOnItemClickListener<PickPositionBean> listOnItemClickListener;

    public void setListOnItemClickListener(ListOnItemClickListener<PickPositionBean> listOnItemClickListener) {
        this.listOnItemClickListener = listOnItemClickListener;
    }

    /**
     * Stores the caller's list itself rather than a copy. Pass a non-null list, and call a notify
     * method afterwards so the RecyclerView redraws.
     */
    public void setDataList(List<PickPositionBean> dataList) {
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickPositionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(dataList.get(position));


        // A fresh listener is installed on each bind, replacing the one left from the row's
        // previous item. The click is ignored while no listener is set.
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
