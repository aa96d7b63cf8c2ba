/*
 * Shows one line item of an order hall entry, filling the image, title, count and price views from
 * either a goods item or a gift. The binding class assigns the view fields, and bind chooses the
 * data source by the runtime type of its argument.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.OrderHallBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class OrderHallGoodsViewHolder extends BaseViewHolder<Object> {

    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;

    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;
    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;

    public View rootView;
    public OrderHallBean order;

    public OrderHallGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_hall_goods);
    }

    public void setOrder(OrderHallBean order) {
        this.order = order;
    }

    @Override
    public void bind(Object data) {
        // Goods rows show the quantity with an x prefix, so a count of 3 becomes x3, and show the
        // unit price after a yuan sign.
        if(data instanceof GoodsBean){
            GoodsBean item = (GoodsBean) data;
            tv_order_count.setText("x"+item.getGoodsNum());
            tv_order_price.setText("¥"+item.getGoodsPrice());

            ImageLoader.loadUrl(iv_current_order_image, item.getGoodsImg());
            tv_order_title.setText(item.getGoodsName());
        }else if(data instanceof GiftBean){
            GiftBean item = (GiftBean) data;
            tv_order_count.setText("x"+item.getGiftNum());
            tv_order_price.setText("【赠品】");

            ImageLoader.loadUrl(iv_current_order_image, item.getGoodsImg());
            tv_order_title.setText(item.getGoodsName());
        }

    }
}
