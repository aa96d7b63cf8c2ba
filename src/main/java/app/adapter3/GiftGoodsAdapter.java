/*
 * Lists gift goods with MyGiftViewHolder. Each bind hands the bean to the holder and sets a click
 * that passes the bound position and the whole goods list to listener, if one is set.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.MyGiftViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class GiftGoodsAdapter extends RecyclerView.Adapter{

    public PageLoadCallback<GoodsBean> listener;

    public void setListener(PageLoadCallback<GoodsBean> listener) {
        this.listener = listener;
    }

    public List<GoodsBean> goods = new ArrayList<>();

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        GoodsBean goodsBean = goods.get(position);
        baseViewHolder.bind(goodsBean);

        // The lambda captures the position at bind time but reads listener and goods when clicked,
        // so later setListener or setGoods calls take effect without rebinding.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPageLoaded(position, goods);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyGiftViewHolder(parent);
    }

    public void setGoods(List<GoodsBean> goods) {
        // Replaces the list without notifying the RecyclerView; the caller must refresh.
        this.goods = goods;
    }
}
