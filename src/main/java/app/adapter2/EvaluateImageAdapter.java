/*
 * Lists ImageBean items in a RecyclerView. Each holder receives the image listener once, at
 * creation. Each bind attaches an EvaluateImageClickListener carrying the row position. At click
 * time that listener looks up clickListener and images through the static accessors, so a click
 * callback set after binding still applies.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.common.bean.ImageBean;
import com.example.user.adapter.holder.EvaluateImageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluateImageAdapter extends RecyclerView.Adapter {


    public PageLoadCallback<ImageBean> clickListener;

    public EvaluateImageViewHolder.ImageClickListener imageListener;

    public List<ImageBean> images = new ArrayList<>();

    // Accessors used by the item click listener.
    public static PageLoadCallback getClickListener(EvaluateImageAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getImages(EvaluateImageAdapter adapter) {
        return adapter.images;
    }

    public void setImageListener(EvaluateImageViewHolder.ImageClickListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setClickListener(PageLoadCallback<ImageBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(images.get(position));
        // A fresh listener on every bind keeps the captured position current when a recycled
        // holder shows another row.
        viewHolder.itemView.setOnClickListener(new EvaluateImageClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The image listener is fixed here; calling setImageListener after rows exist does not
        // update them.
        EvaluateImageViewHolder imageViewHolder = new EvaluateImageViewHolder(parent);
        imageViewHolder.setListener(imageListener);
        return imageViewHolder;
    }

    /**
     * Held by reference with no notification; the caller refreshes the view.
     */
    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

}
