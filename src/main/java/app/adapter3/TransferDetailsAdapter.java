/*
 * Lists transfer detail records with TransferChangeDetailsViewHolder. Each bind gives the record
 * to the holder and sets a TransferDetailsClickListener. On a click, that listener passes the
 * position and the details list to the raw-typed listener.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.TransferChangeDetailsViewHolder;
import com.syvenex.guoshuda.bean.TransferChangeDetailBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账明细
 */
public class TransferDetailsAdapter extends RecyclerView.Adapter {

    public List<TransferChangeDetailBean> details = new ArrayList<>();
    /**
     * A raw PageLoadCallback, so the list it receives is not type-checked against
     * TransferChangeDetailBean.
     */
    public PageLoadCallback listener;

    public void setListener(PageLoadCallback listener) {
        this.listener = listener;
    }

    public void setDetails(List<TransferChangeDetailBean> details) {
        // Replaces the list without notifying.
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
        // A new listener on each bind keeps the position current for recycled rows.
        holder.itemView.setOnClickListener(new TransferDetailsClickListener(this, position));
    }

    /**
     * Keeps only the last holder created.
     */
    public TransferChangeDetailsViewHolder holder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new TransferChangeDetailsViewHolder(parent);
        return holder;
    }
}
