/*
 * Shows goods in a RecyclerView through CreateOrderGoodsViewHolder rows. Both the select listener
 * and the click listener are handed to each holder when it is created. Binding only passes the
 * item, so listeners set after rows exist never reach those rows.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;

import com.example.common.bean.GoodsBean;
import com.example.user.adapter.holder.CreateOrderGoodsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderGoodsAdapter extends RecyclerView.Adapter {


    public GoodsClickListener selectListener;

    public PageLoadCallback<GoodsBean> clickListener;


    public List goods = new ArrayList<>();

    public void setClickListener(PageLoadCallback<GoodsBean> clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(goods.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listeners stored at this moment are given to this holder; later setter calls only
        // affect holders created afterwards.
        CreateOrderGoodsViewHolder goodsViewHolder = new CreateOrderGoodsViewHolder(parent);
        goodsViewHolder.setGoodsSelectListener(selectListener);
        goodsViewHolder.setClickListener(clickListener);
        return goodsViewHolder;
    }

    public void setSelectListener(GoodsClickListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * Replaces the list reference without a change notification, so the caller must refresh the
     * view.
     */
    public void setGoods(List goods) {
        this.goods = goods;
    }
}
