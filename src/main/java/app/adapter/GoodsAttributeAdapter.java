/*
 * Lists goods attributes of any type, each drawn by a GoodsAttributeViewHolder. The list comes
 * from setItems, and each row is bound with its item alone. A tap on a row passes the bound
 * position and the full list to the click listener, if one is set.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.GoodsAttributeViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性
 *
 * @param <T>
 */
public class GoodsAttributeAdapter<T> extends RecyclerView.Adapter {

    public List<T> items = new ArrayList<>();
    public PageLoadCallback<T> listener;

    public void setOnItemClickListener(PageLoadCallback<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while onCreateViewHolder returns a BaseViewHolder subtype; a holder
        // of any other type would fail here with ClassCastException.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(items.get(position));
        // The listener is read when the tap happens, so one set after binding still gets taps; the
        // position is the value captured when this row was last bound.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (null != listener) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsAttributeViewHolder(parent);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
