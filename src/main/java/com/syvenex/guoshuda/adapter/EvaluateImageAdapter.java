/*
 * Shows ImageBean tiles through EvaluateImageViewHolder and reports a tile tap with its position
 * and the whole list. The image-click callback goes to each holder at creation, and the tile-tap
 * listener is attached on each bind. setImageBeans keeps the caller's list by reference and does
 * not notify the view.
 */
package com.syvenex.guoshuda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.EvaluateImageViewHolder;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateImageAdapter extends RecyclerView.Adapter {


    private List<ImageBean> imageBeans = new ArrayList<>();
    private ListOnItemClickListener<ImageBean> onItemClickListener;
    private EvaluateImageViewHolder.OnImageClick onImageClick;

    public void setOnImageClick(EvaluateImageViewHolder.OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public void setOnItemClickListener(ListOnItemClickListener<ImageBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setImageBeans(List<ImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EvaluateImageViewHolder evaluateImageViewHolder = new EvaluateImageViewHolder(parent);
        // Holders get the image callback only when created, so setOnImageClick must precede the
        // first layout; earlier holders keep their old value.
        evaluateImageViewHolder.setOnImageClick(onImageClick);
        return evaluateImageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).refresh(imageBeans.get(position));
        // Re-attached on every bind with the current position; taps are ignored while no item
        // listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, imageBeans);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts whichever list was last set; 0 until then.
        return imageBeans.size();
    }
}
