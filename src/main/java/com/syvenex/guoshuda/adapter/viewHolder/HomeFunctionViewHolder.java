/*
 * Row holder for a function tile that loads a banner bean's URL into its single image view on each
 * bind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.common.bean.BannerBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class HomeFunctionViewHolder extends BaseViewHolder<BannerBean> {
    @BindView(R.id.iv_function)
    public ImageView iv_function;
    public HomeFunctionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_homefunction);
    }

    @Override
    public void bindData(BannerBean data) {
        ImageLoader.load(iv_function,data.getUrl());
    }
}
