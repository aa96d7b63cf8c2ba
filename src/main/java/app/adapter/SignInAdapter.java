/*
 * Lists sign-in entries, each a SignInBean drawn by a SignIinItemViewHolder. setItems supplies the
 * list. getItemCount and binding read from that same list. A tap on a row passes the bound
 * position and the whole list to the listener, if one is set; with no listener, taps do nothing.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.SignIinItemViewHolder;
import com.example.common.bean.SignInBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到列表
 */
public class SignInAdapter extends RecyclerView.Adapter {

    public List<SignInBean> items = new ArrayList<>();
    public PageLoadCallback<SignInBean> listener;

    public void setOnItemClickListener(PageLoadCallback<SignInBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Binding uses the item alone; the position is not given to the holder.
        viewHolder.bind(items.get(position));
        // The lambda captures the position from this bind call, not the holder's current adapter
        // position.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (null != listener) {
                listener.onPageLoaded(position, items);
            }
        });
    }

    @NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignIinItemViewHolder(parent);
    }

    /**
     * Keeps the caller's list reference; a null list would fail at the next getItemCount call.
     */
    public void setItems(List<SignInBean> items) {
        this.items = items;
    }
}
