/*
 * Wires and unwires the banner ImageView of a ShopImageViewHolder: the constructor looks up
 * R.id.iv_banner in the source view and assigns it, and unbind nulls the stored holder and that
 * field.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class ShopImageViewHolder_ViewBinding implements Unbinder {
    public ShopImageViewHolder target;

    @UiThread
    public ShopImageViewHolder_ViewBinding(ShopImageViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is missing from source or the view there is not an
        // ImageView.
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_banner = null;
    }
}
