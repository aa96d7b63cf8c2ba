/*
 * Styles one attribute chip for a goods item from its stock and selection, and shows its attribute
 * text.
 */
package com.example.common.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.GoodsBean;

/**
 * 商品规格属性
 */
public class GoodsAttributeViewHolder extends BaseViewHolder<GoodsBean> {

    public GoodsAttributeViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_select_attribute);
    }

    @BindView(R2.id.tv_attribute)
    public TextView tv_attribute;

    @Override
    public void bind(GoodsBean bean) {
        // Stock is checked before selection. With a keepNum of 0 or below, the chip is grey
        // whether or not it is selected, and only in-stock chips turn white on red when selected.
        if (bean.getKeepNum() <= 0) {
            tv_attribute.setTextColor(ResourceUtils.getColorById(getContext(), R.color.grey_light));
            tv_attribute.setBackgroundResource(R.drawable.bg_grey_alpha50_r5);
        } else {
            if (bean.isSelected()) {
                tv_attribute.setTextColor(ResourceUtils.getColorById(getContext(), R.color.white));
                tv_attribute.setBackgroundResource(R.drawable.bg_goods_price_red_r5);
            } else {
                // Text color and background are both set in every branch, so a recycled chip keeps
                // no style from its earlier item.
                tv_attribute.setTextColor(ResourceUtils.getColorById(getContext(), R.color.black));
                tv_attribute.setBackgroundResource(R.drawable.bg_grey_alpha50_r5);
            }
        }
        tv_attribute.setText(bean.getAttributes());
    }
}
