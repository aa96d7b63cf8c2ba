/*
 * Renders one ShopBean as a shop row with name, distance, address, star rating and logo. bind
 * fills the text views and the rating from the bean, then queues a ShopPhotoSizer on the photo
 * view and starts the logo load through ImageLoader.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.example.common.bean.ShopBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.adapter.holder.ShopPhotoSizer;

public class ShopViewHolder extends BaseViewHolder<ShopBean> {
    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;
    @BindView(R.id.iv_home_goods_photo)
    public ImageView iv_home_goods_photo;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_shop_dist)
    public TextView tv_shop_dist;
    @BindView(R.id.tv_shop_address)
    public TextView tv_shop_address;
    @BindView(R.id.rb_1)
    public RatingBar rb_1;

    public ShopViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_shop);
    }

    @Override
    public void bind(ShopBean data) {
        // Swiping is turned off on every bind, so this row cannot be swiped open.
        swipeLayout.setSwipeEnabled(false);
        tv_shop_name.setText(data.getShopName());
        // The distance is shown as given with a km suffix, e.g. 1.5 becomes "1.5km"; no rounding
        // happens here.
        tv_shop_dist.setText(data.getDistance() + "km");
        tv_shop_address.setText(data.getAddress());
        rb_1.setRating(data.getStarNum());
        // Indicator mode makes the rating bar display-only, so the user cannot change the star
        // count.
        rb_1.setIsIndicator(true);
        // post runs the ShopPhotoSizer later on the UI thread rather than during bind.
        iv_home_goods_photo.post(new ShopPhotoSizer(ShopViewHolder.this));
        ImageLoader.load(iv_home_goods_photo, data.getShopLog(), 20);
    }
}
