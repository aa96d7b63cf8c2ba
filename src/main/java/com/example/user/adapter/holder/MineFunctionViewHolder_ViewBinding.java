/*
 * Assigns the icon and label views of a MineFunctionViewHolder row and clears them in unbind. A
 * lookup throws on a missing id or a view of the wrong class, and a second unbind throws because
 * target is already null.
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

public class MineFunctionViewHolder_ViewBinding implements Unbinder {

    public MineFunctionViewHolder target;

    @UiThread
    public MineFunctionViewHolder_ViewBinding(MineFunctionViewHolder target, View source) {
        this.target = target;

        // The icon is looked up first; if that lookup fails, the label is never assigned.
        target.iv_function = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'iv_function'", ImageView.class);
        target.tv_function = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tv_function'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFunctionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_function = null;
        target.tv_function = null;
    }
}
