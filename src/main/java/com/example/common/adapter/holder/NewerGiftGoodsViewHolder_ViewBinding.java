/*
 * Wires NewerGiftGoodsViewHolder's title text and image fields to views found by id in the gift
 * item layout, and nulls them on unbind.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class NewerGiftGoodsViewHolder_ViewBinding implements Unbinder {
  public NewerGiftGoodsViewHolder target;

  @UiThread
  public NewerGiftGoodsViewHolder_ViewBinding(NewerGiftGoodsViewHolder target, View source) {
    this.target = target;

    // The types matter: the field named iv_current_order_title must be a TextView and
    // iv_current_order_image an ImageView, or construction throws IllegalStateException.
    target.iv_current_order_title = Utils.findRequiredViewAsType(source, R.id.iv_current_order_title, "field 'iv_current_order_title'", TextView.class);
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewerGiftGoodsViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_current_order_title = null;
    target.iv_current_order_image = null;
  }
}
