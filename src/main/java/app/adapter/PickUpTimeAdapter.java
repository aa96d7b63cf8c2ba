/*
 * Lists pick-up dates, each a PickUpTimeBean shown by a PickUpTimeViewHolder. Instead of an inline
 * lambda, each row gets a PickUpTimeClickListener holding this adapter and the row position. That
 * listener reads the callback and the list through the two static accessors only when a tap
 * happens, so both values are current at click time.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.PickUpTimeBean;

import app.adapter.item.PickUpTimeViewHolder;
import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提日期
 */
public class PickUpTimeAdapter extends RecyclerView.Adapter {

    public List<PickUpTimeBean> items = new ArrayList<>();

    public PageLoadCallback<PickUpTimeBean> listener;

    /**
     * Returns the raw PageLoadCallback type; PickUpTimeClickListener calls onPageLoaded on it
     * without a type check.
     */
    public static PageLoadCallback getListener(PickUpTimeAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the same list object that getItemCount and onBindViewHolder use, not a copy.
     */
    public static List getItems(PickUpTimeAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(items.get(position));
        // A new click listener is attached on each bind, so a reused row view reports its newest
        // position.
        viewHolder.itemView.setOnClickListener(new PickUpTimeClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickUpTimeViewHolder(parent);
    }

    public void setOnItemClickListener(PageLoadCallback<PickUpTimeBean> listener) {
        this.listener = listener;
    }

    public void setItems(List<PickUpTimeBean> items) {
        this.items = items;
    }
}
