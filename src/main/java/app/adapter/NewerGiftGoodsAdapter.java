/*
 * Lists the goods of a new-user gift pack, each row a NewerGiftGoodsViewHolder bound to one
 * GoodsBean. The list is supplied through setItems. Tapping a row passes the position captured at
 * bind time and the current list to the listener, if one is set.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.NewerGiftGoodsViewHolder;
import com.example.common.bean.GoodsBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人礼包商品列表
 */
public class NewerGiftGoodsAdapter extends RecyclerView.Adapter {

    public List<GoodsBean> items = new ArrayList<>();
    public PageLoadCallback<GoodsBean> listener;

    public void setOnItemClickListener(PageLoadCallback<GoodsBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Rows come only from onCreateViewHolder, which returns a NewerGiftGoodsViewHolder, so the
        // cast to BaseViewHolder matches what this adapter creates.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(items.get(position));
        // A new lambda is attached on every bind, replacing the previous one on a reused row view,
        // so a tap always reports the latest bound position.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (null != listener) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewerGiftGoodsViewHolder(parent);
    }

    /**
     * Replaces the list reference without copying it; an empty list gives a count of zero and no
     * rows.
     */
    public void setItems(List<GoodsBean> items) {
        this.items = items;
    }
}
