/*
 * Feeds AddressBean rows into a RecyclerView and forwards taps, long presses and the holder's edit
 * clicks to listeners set by the owner. setDataList keeps the owner's list by reference and does
 * not refresh the view, so the owner calls notifyDataSetChanged itself. Each holder gets the edit
 * listener when it is created. The row listeners are attached anew on every bind.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.AddressViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.base.ListOnItemLongClickListener;
import com.syvenex.guoshuda.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    private List<AddressBean> dataList = new ArrayList<>();
    private ListOnItemClickListener listOnItemClickListener;
    private ListOnItemLongClickListener listOnItemLongClickListener;
    /**
     * Only the most recently created holder is kept here.
     */
    private AddressViewHolder addressViewHolder;
    private AddressViewHolder.onEditClickListener onEditClickListener;

    /**
     * Call this before rows are created: holders made earlier keep the listener they were given,
     * except the last one, which is updated below.
     */
    public void setOnEditClickListener(AddressViewHolder.onEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
        if (addressViewHolder != null) {
            addressViewHolder.setOnEditClickListener(onEditClickListener);
        }
    }

    public void setListOnItemLongClickListener(ListOnItemLongClickListener listOnItemLongClickListener) {
        this.listOnItemLongClickListener = listOnItemLongClickListener;
    }

    public void setListOnItemClickListener(ListOnItemClickListener listOnItemClickListener) {
        this.listOnItemClickListener = listOnItemClickListener;
    }

    public void setDataList(List<AddressBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        addressViewHolder = new AddressViewHolder(parent);
        // Passes whatever edit listener is set now, which may still be null.
        addressViewHolder.setOnEditClickListener(onEditClickListener);
        return addressViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(dataList.get(position));
        // The position is captured at bind time; the listener receives that index along with the
        // adapter's current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnItemClickListener != null) {
                    listOnItemClickListener.onItemClick(position, dataList);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listOnItemLongClickListener != null) {
                    listOnItemLongClickListener.onItemLongClick(position, dataList);
                }
                // Returns true even when no listener is set, so a long press is consumed and no
                // click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
