/*
 * Lists withdrawal detail records with WithdrawalDetailsViewHolder, binding each record and
 * attaching a WithdrawalClickListener for its position. The listener is raw-typed and receives the
 * whole details list on a click.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.WithdrawalDetailsViewHolder;
import com.syvenex.guoshuda.bean.WithdrawalDetailBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现明细适配器
 */
public class WithdrawalDetailsAdapter extends RecyclerView.Adapter {

    public List<WithdrawalDetailBean> details = new ArrayList<>();
    public PageLoadCallback listener;

    public void setListener(PageLoadCallback listener) {
        this.listener = listener;
    }

    public void setDetails(List<WithdrawalDetailBean> details) {
        // Stores the new list without notifying the RecyclerView.
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(details.get(position));
        // Rebound rows get a new listener, so the reported position matches the latest bind.
        holder.itemView.setOnClickListener(new WithdrawalClickListener(this, position));
    }

    /**
     * Only the most recently created holder is kept here.
     */
    public WithdrawalDetailsViewHolder holder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new WithdrawalDetailsViewHolder(parent);
        return holder;
    }
}
