/*
 * Lists recommended goods as a list or a grid. getItemViewType returns 0 for the list or 1 for the
 * grid on every row, based on gridMode. onCreateViewHolder builds the matching holder and gives it
 * config for in-row actions. Each bind sets a row click that reports the position and the goods
 * list to listener.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.RecommendGoodsGridViewHolder;
import com.syvenex.guoshuda.adapter.viewHolder.RecommendGoodsViewHolder;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter{

    public PageLoadCallback<GoodsBean> listener;

    public void setListener(PageLoadCallback<GoodsBean> listener) {
        this.listener = listener;
    }

    /**
     * false shows the list layout (type 0); true shows the grid (type 1).
     */
    public boolean gridMode = false;

    /**
     * Each mode has its own view type, so holders created in the old mode are not reused
     * for the new mode after a switch.
     */
    public void setGridMode(boolean showMode) {
        // Only stores the flag; rows change layout once the caller notifies the adapter.
        this.gridMode = showMode;
    }

    public List<GoodsBean> goods = new ArrayList<>();

    public List<GoodsBean> getGoods() {
        // Returns the live list, so changes made through it are seen by the adapter.
        return this.goods;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so the whole list switches layout together.
        return gridMode ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        GoodsBean goodsBean = goods.get(position);
        baseViewHolder.bind(goodsBean);

        // The position is captured at bind time; listener and goods are read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPageLoaded(position, goods);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            RecommendGoodsViewHolder holder = new RecommendGoodsViewHolder(parent);
            // The list holder takes config through setListener and the grid holder through
            // setActionListener; both get it only when created, so setConfig must come before
            // holders are made.
            holder.setListener(config);
            return holder;
        } else {
            RecommendGoodsGridViewHolder recommendGoodsGridViewHolder = new RecommendGoodsGridViewHolder(parent);
            recommendGoodsGridViewHolder.setActionListener(config);
            return recommendGoodsGridViewHolder;
        }
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public GoodsClickListener config;

    public void setConfig(GoodsClickListener config) {
        this.config = config;
    }
}
