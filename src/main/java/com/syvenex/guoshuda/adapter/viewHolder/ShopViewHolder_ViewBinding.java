/*
 * Assigns the six views of a ShopViewHolder from its row view and clears them on unbind. The
 * constructor stores the holder as target and fills each field. unbind uses that stored reference
 * once, sets it to null, and then nulls the same six fields.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.syvenex.guoshuda.R;

public class ShopViewHolder_ViewBinding implements Unbinder {
    public ShopViewHolder target;

    @UiThread
    public ShopViewHolder_ViewBinding(ShopViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view has another type, so
        // source must contain all six with these types.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.iv_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_dist = Utils.findRequiredViewAsType(source, R.id.tv_shop_dist, "field 'tv_shop_dist'", TextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopViewHolder target = this.target;
        // unbind can succeed only once per binding object; any later call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.swipeLayout = null;
        target.iv_home_goods_photo = null;
        target.tv_shop_name = null;
        target.tv_shop_dist = null;
        target.tv_shop_address = null;
        target.rb_1 = null;
    }
}
