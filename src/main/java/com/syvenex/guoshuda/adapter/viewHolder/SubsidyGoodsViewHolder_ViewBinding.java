/*
 * Fills the four bound views of a SubsidyGoodsViewHolder from its row view and clears them again.
 * The constructor records the holder as target and assigns each field. unbind takes that target,
 * clears it first, and then nulls the same four fields. rootView and addCartListener are
 * untouched.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class SubsidyGoodsViewHolder_ViewBinding implements Unbinder {
    public SubsidyGoodsViewHolder target;

    @UiThread
    public SubsidyGoodsViewHolder_ViewBinding(SubsidyGoodsViewHolder target, View source) {
        this.target = target;

        // The field-name string goes into the exception message if the id is missing or the view
        // has the wrong type.
        target.home_subsidy_goods_icon = Utils.findRequiredViewAsType(source, R.id.home_subsidy_goods_icon, "field 'home_subsidy_goods_icon'", ImageView.class);
        target.home_subsidy_goods_text = Utils.findRequiredViewAsType(source, R.id.home_subsidy_goods_text, "field 'home_subsidy_goods_text'", TextView.class);
        target.home_subsidy_goods_price_text = Utils.findRequiredViewAsType(source, R.id.home_subsidy_goods_price_text, "field 'home_subsidy_goods_price_text'", TextView.class);
        target.iv_addcart = Utils.findRequiredViewAsType(source, R.id.iv_addcart, "field 'iv_addcart'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubsidyGoodsViewHolder target = this.target;
        // Throwing here makes a second unbind an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_subsidy_goods_icon = null;
        target.home_subsidy_goods_text = null;
        target.home_subsidy_goods_price_text = null;
        target.iv_addcart = null;
    }
}
