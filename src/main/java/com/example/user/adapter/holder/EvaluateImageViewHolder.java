/*
 * Shows one picture in an evaluation picture grid, from either a bundled drawable or an image
 * address, with a close icon. Taps on the close icon are handled by an EvaluateImageClickListener
 * built from this holder and the bound image, which reaches the callback through getListener.
 */
package com.example.user.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.common.bean.ImageBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.user.adapter.listener.EvaluateImageClickListener;

public class EvaluateImageViewHolder extends BaseViewHolder<ImageBean> {

    @BindView(R2.id.root)
    public RelativeLayout root;

    @BindView(R2.id.iv_iamge)
    public ImageView iv_iamge;

    @BindView(R2.id.iv_close)
    public ImageView iv_close;


    public interface ImageClickListener {

        void onImageClick(ImageBean image);
    }
    /**
     * Set from outside; this class reads it only through getListener.
     */
    public ImageClickListener listener;

    // Lets the close-button click listener reach the holder's callback.
    public static ImageClickListener getListener(EvaluateImageViewHolder holder) {
        return holder.listener;
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public EvaluateImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_evaluate_image);
    }

    @Override
    public void bind(ImageBean image) {

        // A positive icon id wins over any image address; an id of 0 falls back to the address.
        if (image.getIconId() > 0) {
            ImageLoader.loadRoundResource(iv_iamge, image.getIconId(), 10);
        } else {
            ImageLoader.loadRoundImage(iv_iamge, image.getImage(),10);
        }
        iv_close.setOnClickListener(new EvaluateImageClickListener(this, image));
    }
}
