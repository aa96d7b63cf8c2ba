/*
 * Binds MessageBean entries to MessageViewHolder rows and forwards row clicks to a
 * PageLoadCallback. Each bind attaches a MessageItemClickListener that keeps the row's position.
 * That listener looks up the callback and the list through the static getters when the click
 * happens, not at bind time.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.syvenex.guoshuda.adapter.viewHolder.MessageViewHolder;
import com.syvenex.guoshuda.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    
    public PageLoadCallback itemClickListener;
    public List<MessageBean> items = new ArrayList<>();
    
    /**
     * Static getters let MessageItemClickListener reach these fields.
     */
    public static PageLoadCallback getItemClickListener(MessageAdapter adapter) {
        return adapter.itemClickListener;
    }
    
    public static List getItems(MessageAdapter adapter) {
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
        holder.itemView.setOnClickListener(new MessageItemClickListener(this, position));
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent);
    }
    
    /**
     * Swaps the list reference only; the RecyclerView learns of the change only when the caller
     * notifies it.
     */
    public void setItems(List<MessageBean> items) {
        this.items = items;
    }
}
