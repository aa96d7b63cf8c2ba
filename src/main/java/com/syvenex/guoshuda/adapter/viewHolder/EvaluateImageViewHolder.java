/*
 * Shows one picked image as a square tile with a close icon. refresh sizes the image view, then
 * loads either a drawable resource id or an image value, both rounded with radius 16. The close
 * icon reports the bound bean to the OnImageClick listener.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.ImageBean;
import com.syvenex.guoshuda.util.ImageFrameUtils;
import com.syvenex.guoshuda.util.UiUtils;

public class EvaluateImageViewHolder extends BaseViewHolder<ImageBean> {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.iv_iamge)
    ImageView iv_iamge;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    private OnImageClick onImageClick;

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public EvaluateImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_evaluate_image);


    }

    @Override
    public void refresh(final ImageBean data) {
        // The cast requires iv_iamge's parent to be a RelativeLayout. Width and height both take
        // getShopImageHeight, so the tile is square.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_iamge.getLayoutParams();
        lp.height = UiUtils.getShopImageHeight(getContext());
        lp.width = UiUtils.getShopImageHeight(getContext());
        iv_iamge.setLayoutParams(lp);
        // An icon id above 0 takes priority over the image field. A value of 0 or below falls back
        // to getImage.
        if (data.getIconId() > 0) {
            ImageFrameUtils.showImageToView_Round(iv_iamge, data.getIconId(),16);
        } else {
            ImageFrameUtils.showImageToView_Round(iv_iamge, data.getImage(),16);
        }
        // The listener is replaced on each refresh, so close always reports the bean currently
        // shown.
        iv_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (onImageClick == null){
                    return;
                }
                onImageClick.onClose(data);
            }
        });

    }

    public interface OnImageClick {
        void onClose(ImageBean imageBean);
    }
}
