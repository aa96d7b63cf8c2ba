/*
 * Assigns the single image view of a GoodsEvaluatePicViewHolder row and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class GoodsEvaluatePicViewHolder_ViewBinding implements Unbinder {
    public GoodsEvaluatePicViewHolder target;

    @UiThread
    public GoodsEvaluatePicViewHolder_ViewBinding(GoodsEvaluatePicViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or that view is not an ImageView.
        target.iv_evaluate_pic = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_pic, "field 'iv_evaluate_pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsEvaluatePicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_evaluate_pic = null;
    }
}
