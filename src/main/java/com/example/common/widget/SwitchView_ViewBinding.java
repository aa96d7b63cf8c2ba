/*
 * Looks up SwitchView's two child views by id, assigns them to its fields, and clears them in
 * unbind.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class SwitchView_ViewBinding implements Unbinder {
    public SwitchView target;

    @UiThread
    public SwitchView_ViewBinding(SwitchView target) {
        // The view is its own source, because initView inflated the children straight into it.
        this(target, target);
    }

    @UiThread
    public SwitchView_ViewBinding(SwitchView target, View source) {
        this.target = target;

        // Throws if either id is missing from the inflated layout or has a different type.
        target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
        target.btn_add_cart = Utils.findRequiredViewAsType(source, R.id.btn_add_cart, "field 'btn_add_cart'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SwitchView target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_bg = null;
        target.btn_add_cart = null;
    }
}
