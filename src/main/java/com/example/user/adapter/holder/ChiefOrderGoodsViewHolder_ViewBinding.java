/*
 * Looks up the five order-goods views in a ChiefOrderGoodsViewHolder's layout and stores them in
 * its public fields, then clears them again on unbind. The constructor must run before the holder
 * reads those fields, and unbind may be called only once per binding instance.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class ChiefOrderGoodsViewHolder_ViewBinding implements Unbinder {
    public ChiefOrderGoodsViewHolder target;

    @UiThread
    public ChiefOrderGoodsViewHolder_ViewBinding(ChiefOrderGoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no view with this id or the view has a different
        // class, so a layout change shows up at binding time rather than as a later null.
        target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
        target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
        target.tv_order_attribute = Utils.findRequiredViewAsType(source, R.id.tv_order_attribute, "field 'tv_order_attribute'", TextView.class);
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiefOrderGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_current_order_image = null;
        target.tv_order_title = null;
        target.tv_order_attribute = null;
        target.tv_order_count = null;
        target.tv_order_price = null;
    }
}
