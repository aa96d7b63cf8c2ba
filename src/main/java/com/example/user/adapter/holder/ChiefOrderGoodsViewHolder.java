/*
 * Fills one order line from either a product or a gift, chosen by the runtime type of the bound
 * object. A GoodsBean supplies count, price, image, title and attributes. A GiftBean supplies
 * count, image and title, puts a gift label where the price goes, and hides the attribute line.
 * View fields are assigned by a generated binding class, and setOrder lets the owner attach an
 * OrderBean to the holder.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

/**
 * 订单goods item
 */
public class ChiefOrderGoodsViewHolder extends BaseViewHolder<Object> {

    public View view;

    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;
    @BindView(R2.id.tv_order_attribute)
    public TextView tv_order_attribute;
    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;

    public ChiefOrderGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_chief_order_goods);
    }

    public OrderBean order;

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    @Override
        public void bind(Object o) {
        // Objects that are neither type change nothing, so the row keeps whatever the reused
        // holder showed before.
        if (o instanceof GoodsBean) {
            // Visibility is restored here because gift rows hide this view and holders are reused
            // between both kinds.
            tv_order_attribute.setVisibility(View.VISIBLE);
            GoodsBean bean = (GoodsBean) o;
            tv_order_count.setText("x" + bean.getGoodsNum());
            tv_order_price.setText("¥" + bean.getGoodsPrice());
            ImageLoader.loadImage(iv_current_order_image, bean.getGoodsImg());
            tv_order_title.setText(bean.getGoodsName());
            tv_order_attribute.setText(bean.getAttributes());
        } else if (o instanceof GiftBean) {
            tv_order_attribute.setVisibility(View.GONE);
            GiftBean bean = (GiftBean) o;
            tv_order_count.setText("x" + bean.getGiftNum());
            // Gift rows show a fixed 【赠品】 label in the price slot instead of a price.
            tv_order_price.setText("【赠品】");
            ImageLoader.loadImage(iv_current_order_image, bean.getGoodsImg());
            tv_order_title.setText(bean.getGoodsName());
        }

    }

}
