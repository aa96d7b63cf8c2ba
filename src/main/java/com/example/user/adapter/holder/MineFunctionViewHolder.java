/*
 * Shows one entry of a function grid: an icon loaded from the banner's URL, with the banner's name
 * as its label. No click handling is set here.
 */
package com.example.user.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.BannerBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class MineFunctionViewHolder extends BaseViewHolder<BannerBean> {


    @BindView(R2.id.iv_function)
    public ImageView iv_function;

    @BindView(R2.id.tv_function)
    public TextView tv_function;

    public MineFunctionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_minefunction);
    }

    @Override
    public void bind(BannerBean banner) {
        ImageLoader.loadImage(iv_function, banner.getUrl());
        tv_function.setText(banner.getName());
    }
}
