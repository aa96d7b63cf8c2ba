/*
 * Lists image URL strings. Each string is handed to a ShopImageViewHolder through refresh, and
 * there is no click handling. The count is the size of the list last passed to setImageUrls.
 */
package com.syvenex.guoshuda.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.ShopImageViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopImageAdapter extends RecyclerView.Adapter {
    private List<String> imageUrls=new ArrayList<>();

    /**
     * Keeps the list by reference. Call notifyDataSetChanged afterwards so the RecyclerView
     * redraws, and pass a non-null list because getItemCount calls size on it.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopImageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).refresh(imageUrls.get(position));
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
