/*
 * Links a GoodsEvaluateViewHolder to its avatar, name, description and image-list views, and
 * clears those links. The constructor fills each field by id from the source view. unbind nulls
 * the target and the four fields. The holder's constructor uses rcv_image, so this binding must be
 * done before that code runs.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;

public class GoodsEvaluateViewHolder_ViewBinding implements Unbinder {
  public GoodsEvaluateViewHolder target;

  @UiThread
  public GoodsEvaluateViewHolder_ViewBinding(GoodsEvaluateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluateViewHolder target = this.target;
    // Because of this check, unbind can run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_photo = null;
    target.tv_user_name = null;
    target.tv_desc = null;
    target.rcv_image = null;
  }
}
