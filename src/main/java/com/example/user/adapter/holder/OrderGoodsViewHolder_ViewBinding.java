/*
 * Assigns the seven views of an OrderGoodsViewHolder row, including the refund and evaluate
 * buttons, and nulls them in unbind. The holder's bind writes to all of them, so binding must
 * happen after this constructor and not after unbind.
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

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {

    public OrderGoodsViewHolder target;

    @UiThread
    public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
        this.target = target;

        target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
        target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
        target.tv_order_attribute = Utils.findRequiredViewAsType(source, R.id.tv_order_attribute, "field 'tv_order_attribute'", TextView.class);
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        // Like every lookup here, this throws if the id is missing or the view has the wrong
        // class. Fields assigned earlier stay set when a later lookup fails.
        target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
        target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoodsViewHolder target = this.target;
        // A repeated unbind throws here, since the first call already set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_current_order_image = null;
        target.tv_order_title = null;
        target.tv_order_attribute = null;
        target.tv_order_count = null;
        target.tv_order_price = null;
        target.tv_refund = null;
        target.tv_evaluate = null;
    }
}
