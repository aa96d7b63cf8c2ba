/*
 * Shows EvaluateBean rows through EvaluateViewHolder and reports a row tap with its position and
 * the whole list. The evaluate callback is handed to each holder when it is created, and the
 * row-tap listener is attached on each bind. setEvaluateBeans keeps the caller's list by reference
 * without notifying the view.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.EvaluateViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter {


    /**
     * Package-visible, unlike the other fields, and initially empty, so the count is 0 until a
     * list is set.
     */
    List<EvaluateBean> evaluateBeans = new ArrayList<>();
    private ListOnItemClickListener<EvaluateBean> onItemClickListener;
    private EvaluateViewHolder.OnEvaluateClick onEvaluateClick;

    public void setOnItemClickListener(ListOnItemClickListener<EvaluateBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEvaluateClick(EvaluateViewHolder.OnEvaluateClick onEvaluateClick) {
        this.onEvaluateClick = onEvaluateClick;
    }

    public void setEvaluateBeans(List<EvaluateBean> evaluateBeans) {
        this.evaluateBeans = evaluateBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EvaluateViewHolder evaluateViewHolder = new EvaluateViewHolder(parent);
        // Holders receive the evaluate callback only at creation, so setOnEvaluateClick must be
        // called before rows appear; holders built earlier keep the value they got.
        evaluateViewHolder.setOnEvaluateClick(onEvaluateClick);
        return evaluateViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(evaluateBeans.get(position));
        // Re-attached on each bind with that bind's position; taps do nothing while no item
        // listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, evaluateBeans);
            }
        });
    }

    @Override
    public int getItemCount() {
        return evaluateBeans.size();
    }
}
