/*
 * Row holder for a shop tile built from a ShopBean. Each bind sets the name, marks the old-price
 * text as struck through, and hides both sold-out views. It then queues a HomeShopPhotoSizer on
 * the photo view and loads the shop logo into that view through ImageLoader.loadRounded.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.ShopBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.adapter.holder.HomeShopPhotoSizer;

public class HomeShopViewHolder_h extends BaseViewHolder<ShopBean> {
    /**
     * 商品照片
     */
    @BindView(R.id.iv_home_goods_photo)
    public ImageView iv_home_goods_photo;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_home_goods_name)
    public TextView tv_home_goods_name;
    /**
     * 商品价格
     */
    @BindView(R.id.tv_home_goods_price)
    public TextView tv_home_goods_price;
    /**
     * 商品原价
     */
    @BindView(R.id.tv_home_goods_price_old)
    public TextView tv_home_goods_price_old;
    /**
     * 加入购物车按钮
     */
    @BindView(R.id.ivb_add_to)
    public ImageView ivb_add_to;
    /**
     * 卖光
     */
    @BindView(R.id.view_sale_out_top)
    public TextView view_sale_out_top;
    /**
     * 卖光
     */
    @BindView(R.id.view_sale_out)
    public View view_sale_out;

    public HomeShopViewHolder_h(ViewGroup parent) {
        super(parent, R.layout.item_home_shop_h);
    }

    @Override
    public void bindData(ShopBean data) {
        tv_home_goods_name.setText(data.getShopName());
        // The flag is OR-ed into the existing paint flags, so other flags stay set and binding
        // again leaves the value unchanged.
        tv_home_goods_price_old.getPaint().setFlags(tv_home_goods_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Both sold-out views are hidden on every bind, so a recycled row does not keep them
            // shown.
            view_sale_out.setVisibility(View.GONE);
            view_sale_out_top.setVisibility(View.GONE);

        // View.post queues the sizer to run later on the UI thread, after this method returns,
        // rather than during the bind.
        iv_home_goods_photo.post(new HomeShopPhotoSizer(HomeShopViewHolder_h.this));


        ImageLoader.loadRounded(iv_home_goods_photo,data.getShopLog(),20);
    }
}
