/*
 * Lists items of any type in a RecyclerView, each drawn by a CancelReasonViewHolder. The layout
 * variant is whatever setData stored. Binding hands each item and its position to the holder. A
 * tap on a row reports that position and the whole list to the listener, if one is set.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.CancelReasonViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter<T> extends RecyclerView.Adapter {

    public List<T> items = new ArrayList<>();
    public PageLoadCallback<T> listener;

    /**
     * Given to every holder this adapter creates; onCreateViewHolder ignores the viewType argument
     * RecyclerView passes in and uses this stored value instead.
     */
    public int viewType;

    public void setOnItemClickListener(PageLoadCallback<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The holder receives the position as well as the item, unlike the other adapters here,
        // which call bind with the item alone.
        viewHolder.bindWithPosition(items.get(position), position);
        viewHolder.itemView.setOnClickListener((v) -> {
            if (null != listener) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CancelReasonViewHolder(parent, this.viewType);
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later edits to that list show up at
     * the next bind; nothing here tells RecyclerView the data changed.
     */
    public void setData(List<T> items, int type) {
        this.items = items;
        viewType = type;
    }
}
