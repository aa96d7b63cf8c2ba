/*
 * Lists search keywords of type T with SearchKeywordsViewHolder. Each bind gives the item to the
 * holder and sets a click that passes the position and the whole items list to listener; the click
 * does nothing while no listener is set.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.SearchKeywordsViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordsAdapter<T> extends RecyclerView.Adapter{

    public PageLoadCallback<T> listener;

    public void setListener(PageLoadCallback<T> listener) {
        this.listener = listener;
    }

    public List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        T t = items.get(position);
        baseViewHolder.bind(t);

        // A fresh lambda on each bind keeps the reported position in step with the row's current
        // binding.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchKeywordsViewHolder(parent);
    }

    public void setItems(List<T> items) {
        // Replaces the list reference only; the caller must notify.
        this.items = items;
    }
}
