/*
 * Shows one GoodsBean as a subsidy goods item with name, group price and image, plus an
 * add-to-cart icon. A caller sets a GoodsClickListener through setAddCartListener. Each bind then
 * wires the cart icon so that a click passes the bound bean and the product image view to that
 * listener.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.common.ui.ImageLoader;

/**
 * 商品列表
 */
public class SubsidyGoodsViewHolder extends BaseViewHolder<GoodsBean> {
    @BindView(R.id.home_subsidy_goods_icon)
    public ImageView home_subsidy_goods_icon;
    @BindView(R.id.home_subsidy_goods_text)
    public TextView home_subsidy_goods_text;
    @BindView(R.id.home_subsidy_goods_price_text)
    public TextView home_subsidy_goods_price_text;
    @BindView(R.id.iv_addcart)
    public ImageView iv_addcart;
    public View rootView;

    /**
     * May be null; cart clicks are ignored until a listener is set.
     */
    public GoodsClickListener addCartListener;


    public SubsidyGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_goods_subsidy);
    }

    public void setAddCartListener(GoodsClickListener addCartListener) {
        this.addCartListener = addCartListener;
    }

    @Override
    public void bind(GoodsBean goodsBean) {
        home_subsidy_goods_text.setText(goodsBean.getGoodsName());
        // The price gets a yuan sign in front, e.g. a group price of 9.9 shows as ¥9.9.
        home_subsidy_goods_price_text.setText("¥"+goodsBean.getGroupPrice());
        ImageLoader.load(home_subsidy_goods_icon,goodsBean.getGoodsImg());
        // Each bind replaces the handler, which captures this bind's goodsBean, so a reused row
        // reports its current item.
        iv_addcart.setOnClickListener(view -> {
            // The field is read at click time, so a listener set after bind still takes effect.
            if (addCartListener != null) {
                addCartListener.onImageClick(goodsBean, home_subsidy_goods_icon);
            }
        });
    }
}
