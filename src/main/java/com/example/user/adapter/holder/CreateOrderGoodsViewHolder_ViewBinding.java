/*
 * Assigns the six views of a CreateOrderGoodsViewHolder row, including the ConstraintLayout that
 * receives its tap handler, and releases them in unbind. The holder's bind dereferences these
 * fields, so it must not run before this constructor or after unbind.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class CreateOrderGoodsViewHolder_ViewBinding implements Unbinder {
    public CreateOrderGoodsViewHolder target;

    @UiThread
    public CreateOrderGoodsViewHolder_ViewBinding(CreateOrderGoodsViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order and throw on a missing id or a wrong view class. The row
        // container must really be a ConstraintLayout for this first lookup to pass.
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ConstraintLayout.class);
        target.iv_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'", ImageView.class);
        target.tv_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'", TextView.class);
        target.tv_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'", TextView.class);
        target.tv_home_goods_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_sale_num, "field 'tv_home_goods_sale_num'", TextView.class);
        target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateOrderGoodsViewHolder target = this.target;
        // Guards against a repeated unbind: the first call sets target to null, so any later call
        // throws here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_content = null;
        target.iv_home_goods_photo = null;
        target.tv_home_goods_name = null;
        target.tv_home_goods_price = null;
        target.tv_home_goods_sale_num = null;
        target.tv_goods_count = null;
    }
}
