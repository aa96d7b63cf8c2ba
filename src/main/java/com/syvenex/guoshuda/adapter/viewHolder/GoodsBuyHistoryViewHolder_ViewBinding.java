/*
 * Links a GoodsBuyHistoryViewHolder to its avatar, name and time views, and clears those links
 * again. Each field is looked up by id in the source view. unbind nulls the target and then the
 * three fields, so it can run only once.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;

public class GoodsBuyHistoryViewHolder_ViewBinding implements Unbinder {
  public GoodsBuyHistoryViewHolder target;

  @UiThread
  public GoodsBuyHistoryViewHolder_ViewBinding(GoodsBuyHistoryViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBuyHistoryViewHolder target = this.target;
    // A second unbind call reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_photo = null;
    target.tv_user_name = null;
    target.tv_time = null;
  }
}
