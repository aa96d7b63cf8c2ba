/*
 * Displays one category tab: the constructor inflates item_goods_classify, and bind fills the
 * label with the category name and loads the category image into the icon through ImageLoader with
 * rounded corners.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.ClassifyBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

/**
 * 分类 - tab列表项
 */
public class ClassifyGoodsTabViewHolder extends BaseViewHolder<ClassifyBean> {

    @BindView(R.id.home_classify_icon)
    public ImageView home_classify_icon;
    @BindView(R.id.home_classify_text)
    public TextView home_classify_text;
    public View rootView;

    public ClassifyGoodsTabViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_goods_classify);
    }

    @Override
    public void bind(ClassifyBean classifyBean) {
        home_classify_text.setText(classifyBean.getClassifyName());
        ImageLoader.loadImageWithRadius(home_classify_icon, classifyBean.getClassifyImg(), 90);
    }
}
