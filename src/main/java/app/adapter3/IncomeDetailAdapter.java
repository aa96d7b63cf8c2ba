/*
 * Binds IncomeBean.OrdersGoodsDTO entries to IncomeDetailViewHolder rows and forwards row clicks
 * to a PageLoadCallback. Each bind attaches an IncomeDetailItemClickListener that carries the
 * row's position. That listener reads the callback and the list through the static getters only
 * when the row is clicked.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.syvenex.guoshuda.adapter.viewHolder.IncomeDetailViewHolder;
import com.syvenex.guoshuda.bean.IncomeBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter {
    public PageLoadCallback itemClickListener;
    public List<IncomeBean.OrdersGoodsDTO> items = new ArrayList<>();
    
    public static PageLoadCallback getItemClickListener(IncomeDetailAdapter adapter) {
        return adapter.itemClickListener;
    }
    
    public static List getItems(IncomeDetailAdapter adapter) {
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
        holder.itemView.setOnClickListener(new IncomeDetailItemClickListener(this, position));
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeDetailViewHolder(parent);
    }
    
    /**
     * The given list object itself is stored, so a later clearItems empties the caller's list too.
     * No change is announced here.
     */
    public void setItems(List<IncomeBean.OrdersGoodsDTO> items) {
        this.items = items;
    }
    
    /**
     * Empties the current list in place and then redraws every row. This needs a mutable list; the
     * default ArrayList is one.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
