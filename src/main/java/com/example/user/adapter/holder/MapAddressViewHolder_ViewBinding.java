/*
 * Looks up the name and address text views of a MapAddressViewHolder row and stores them in its
 * fields. Unbind nulls both and throws if called a second time.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class MapAddressViewHolder_ViewBinding implements Unbinder {

    public MapAddressViewHolder target;

    @UiThread
    public MapAddressViewHolder_ViewBinding(MapAddressViewHolder target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing or the view is not a TextView.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapAddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_address = null;
    }
}
