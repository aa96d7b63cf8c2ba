/*
 * Looks up the container, picture and close icon of an EvaluateImageViewHolder row and stores them
 * in its fields; unbind nulls them. Calling unbind twice throws, because the first call already
 * set target to null.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class EvaluateImageViewHolder_ViewBinding implements Unbinder {
    public EvaluateImageViewHolder target;

    @UiThread
    public EvaluateImageViewHolder_ViewBinding(EvaluateImageViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RelativeLayout, stopping before the two
        // image lookups.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.iv_iamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'iv_iamge'", ImageView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.iv_iamge = null;
        target.iv_close = null;
    }
}
