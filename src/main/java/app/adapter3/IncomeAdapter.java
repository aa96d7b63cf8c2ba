/*
 * Binds IncomeBean entries to IncomeViewHolder rows and forwards row clicks to a PageLoadCallback.
 * Each bind gives the row a new IncomeItemClickListener holding this adapter and the bound
 * position. At click time that listener reads the callback and the list back through the static
 * getters, so it sees whatever setItemClickListener and setItems last stored.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.syvenex.guoshuda.adapter.viewHolder.IncomeViewHolder;
import com.syvenex.guoshuda.bean.IncomeBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter {
    public PageLoadCallback itemClickListener;
    public List<IncomeBean> items = new ArrayList<>();
    
    /**
     * Static getters let the click listener class read this adapter's fields.
     */
    public static PageLoadCallback getItemClickListener(IncomeAdapter adapter) {
        return adapter.itemClickListener;
    }
    
    public static List getItems(IncomeAdapter adapter) {
        return adapter.items;
    }
    
    public void setItemClickListener(PageLoadCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
        holder.itemView.setOnClickListener(new IncomeItemClickListener(this, position));
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeViewHolder(parent);
    }
    
    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setItems(List<IncomeBean> items) {
        this.items = items;
    }
}
