/*
 * Shows a gift goods item as its image, loaded through ImageLoader.loadImage, and its name.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.GoodsBean;

/**
 * 新手礼包商品
 */
public class NewerGiftGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    public View contentView;

    @BindView(R2.id.iv_current_order_title)
    public TextView iv_current_order_title;
    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;

    public NewerGiftGoodsViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_newer_gift);
    }

    @Override
    public void bind(GoodsBean item) {
        // The item must be non-null, since its getters are called directly. The image string goes
        // to the loader as is, with no long-image fallback as in the home card.
        ImageLoader.loadImage(iv_current_order_image, item.getGoodsImg(), 10);
        iv_current_order_title.setText(item.getGoodsName());
    }
}
