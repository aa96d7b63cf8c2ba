/*
 * Shows a list of image strings, each bound to a ShopImageViewHolder, with no click handling or
 * listener.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.adapter.viewHolder.ShopImageViewHolder;

import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopImageAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty, so getItemCount is 0 until setImages is called.
     */
    public List<String> images = new ArrayList<>();

    public void setImages(List<String> images) {
        // Stores the list as given without notifying; a null list would fail in getItemCount.
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        String image = images.get(position);
        baseViewHolder.bind(image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopImageViewHolder(parent);
    }
}
