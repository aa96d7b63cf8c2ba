/*
 * Shows ShopBean rows in one of two layouts chosen by type. A type of 0 (the default) creates
 * HomeShopViewHolder_h rows and forwards taps with the position and the list. Any other value
 * creates ShopViewHolder rows, which get no row click from this adapter. Both kinds are filled
 * through BaseViewHolder.refresh.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.HomeShopViewHolder_h;
import com.syvenex.guoshuda.adapter.viewHolder.ShopViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter {
    private ListOnItemClickListener<ShopBean> onItemClickListener;
    private List<ShopBean> shopBeans=new ArrayList<>();
    /**
     * Read in both onCreateViewHolder and onBindViewHolder, so set it before the list is first
     * laid out. Holders already created keep their class even if the value changes.
     */
    int type=0;

    public void setOnItemClickListener(ListOnItemClickListener<ShopBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShopBeans(List<ShopBean> shopBeans) {
        this.shopBeans = shopBeans;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (type==0){
            return new HomeShopViewHolder_h(parent);
        }else {
            return new ShopViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).refresh(shopBeans.get(position));
        // Only type 0 wires a row click. With any other type, taps are left to whatever the holder
        // itself sets up.
        if (type==0){
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,shopBeans);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shopBeans.size();
    }
}
