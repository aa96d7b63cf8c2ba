/*
 * Lists subsidy goods with SubsidyGoodsViewHolder, giving each holder config for its add-to-cart
 * action when it is created. Each bind picks a bean by the position modulo the list size, binds
 * it, and sets a SubsidyClickListener with the raw position.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.SubsidyGoodsViewHolder;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class SubsidyGoodsAdapter extends RecyclerView.Adapter {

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
        // An empty list binds nothing and sets no click.
        if (goods == null || goods.size() == 0) {
            return;
        }
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Example: with 4 goods, position 5 would read index 1; positions below getItemCount map
        // to themselves.
        GoodsBean goodsBean = goods.get(position % goods.size());
        baseViewHolder.bind(goodsBean);

        // Reports the raw position, not the modulo index.
        holder.itemView.setOnClickListener(new SubsidyClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubsidyGoodsViewHolder subsidyGoodsViewHolder = new SubsidyGoodsViewHolder(parent);
        // Only holders created after setConfig get the add-to-cart listener.
        subsidyGoodsViewHolder.setAddCartListener(config);
        return subsidyGoodsViewHolder;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public GoodsClickListener config;

    public void setConfig(GoodsClickListener config) {
        this.config = config;
    }
}
