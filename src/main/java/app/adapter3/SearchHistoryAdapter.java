/*
 * Lists search history entries of any type T with SearchHistoryViewHolder, which must accept
 * whatever items are passed to bind. Each bind hands the item to the holder and sets a click that
 * reports the position and the items list to listener, when one is set.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.SearchHistoryViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter<T> extends RecyclerView.Adapter{

    public PageLoadCallback<T> listener;

    public void setListener(PageLoadCallback<T> listener) {
        this.listener = listener;
    }

    public List<T> items = new ArrayList<>();

    public List<T> getItems() {
        // Returns the live list, not a copy; editing it changes what the adapter shows once
        // notified.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        T t = items.get(position);
        baseViewHolder.bind(t);

        // The position is fixed at bind time; listener and items are read when clicked.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(parent);
    }

    public void setItems(List<T> items) {
        // Stores the list without notifying the RecyclerView.
        this.items = items;
    }
}
