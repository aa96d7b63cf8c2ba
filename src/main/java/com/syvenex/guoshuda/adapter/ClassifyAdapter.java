/*
 * Shows ClassifyBean rows through ClassifyViewHolder, filling each through BaseViewHolder.refresh,
 * and reports a row tap with its position and the whole list. setClassifyBeans keeps the caller's
 * list by reference and does not notify the view, so the caller triggers the redraw itself.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.ClassifyViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter {

    private List<ClassifyBean> classifyBeans = new ArrayList<>();
    private ListOnItemClickListener<ClassifyBean> onItemClickListener;

    public void setOnItemClickListener(ListOnItemClickListener<ClassifyBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setClassifyBeans(List<ClassifyBean> classifyBeans) {
        this.classifyBeans = classifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(classifyBeans.get(position));
        // The click listener is replaced on each bind with that bind's position. Taps are ignored
        // while no item listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, classifyBeans);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was last set; it starts empty.
        return classifyBeans.size();
    }
}
