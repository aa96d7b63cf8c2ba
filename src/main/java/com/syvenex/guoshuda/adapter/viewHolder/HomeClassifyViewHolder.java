/*
 * Row holder for a classify item: each bind shows the bean's classify name and loads its image
 * into the icon view through ImageLoader.loadRounded.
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

public class HomeClassifyViewHolder extends BaseViewHolder<ClassifyBean> {
    public View view;
    /**
     * 分类图标
     */
    @BindView(R.id.home_classify_icon)
    public ImageView home_classify_icon;
    /**
     * 分类名称
     */
    @BindView(R.id.home_classify_text)
    public TextView home_classify_text;

    /**
     * Hands the parent and the item_home_classify layout to the base holder. The annotated fields
     * must be set before bindData runs, since it uses them without a null check.
     */
    public HomeClassifyViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_classify);
    }

    @Override
    public void bindData(ClassifyBean data) {
        home_classify_text.setText(data.getClassifyName());
        ImageLoader.loadRounded(home_classify_icon,data.getClassifyImg(),90);
    }
}
