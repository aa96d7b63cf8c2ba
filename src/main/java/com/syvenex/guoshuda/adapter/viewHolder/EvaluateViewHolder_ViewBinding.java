/*
 * Links an EvaluateViewHolder to the eight views inside its item layout, and later clears those
 * links. The constructor looks up each view by id from the given source view. It stores the result
 * in the holder's public field with the same name. unbind drops the stored target and then nulls
 * every one of those fields. A binding is used once: bind in the constructor, then unbind at most
 * one time.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;

public class EvaluateViewHolder_ViewBinding implements Unbinder {
  public EvaluateViewHolder target;

  @UiThread
  public EvaluateViewHolder_ViewBinding(EvaluateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away if the layout has no view with that id or the view has another
    // type, so a changed layout fails when the holder is built, not later in bind.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.iv_current_order_title = Utils.findRequiredViewAsType(source, R.id.iv_current_order_title, "field 'iv_current_order_title'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_photo = null;
    target.tv_user_name = null;
    target.tv_desc = null;
    target.rcv_image = null;
    target.iv_current_order_image = null;
    target.iv_current_order_title = null;
    target.tv_score = null;
    target.tv_time = null;
  }
}
