/*
 * Shows home-page goods in a RecyclerView, each row a HomeGoodsViewHolder bound to one GoodsBean.
 * There are two separate callbacks. Row taps go to the PageLoadCallback with the position and the
 * goods list. The GoodsClickListener set through setGoodsOptions is handed to each holder once,
 * when the holder is created.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.HomeGoodsViewHolder;
import com.example.common.bean.GoodsBean;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter {
    public PageLoadCallback<GoodsBean> listener;
    /**
     * Given to holders only inside onCreateViewHolder, so changing it later does not reach holders
     * that already exist.
     */
    public GoodsClickListener goodsOptions;

    public List<GoodsBean> goods = new ArrayList<>();

    public void setOnItemClickListener(PageLoadCallback<GoodsBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(goods.get(position));
        viewHolder.itemView.setOnClickListener((v) -> {
            if (null != listener) {
                listener.onPageLoaded(position, goods);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders are built with whatever goodsOptions holds at this moment. If setGoodsOptions
        // has not been called yet, each holder gets null.
        HomeGoodsViewHolder holder = new HomeGoodsViewHolder(parent);
        holder.setListener(goodsOptions);
        return holder;
    }

    public void setGoodsOptions(GoodsClickListener listener) {
        goodsOptions = listener;
    }

    /**
     * Stores the caller's list directly; getItemCount and onBindViewHolder read from this same
     * reference.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
