/*
 * Looks up six child views of a list row by id and stores them in the matching fields of a
 * PickPositionViewHolder, then clears those fields again on unbind. The constructor must run
 * before the holder's fields are used, and unbind may be called only once per binding.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class PickPositionViewHolder_ViewBinding implements Unbinder {
  public PickPositionViewHolder target;

  @UiThread
  public PickPositionViewHolder_ViewBinding(PickPositionViewHolder target, View source) {
    this.target = target;

    // Each lookup fails during construction if source has no view with this id or the view is not
    // of the given class; the quoted text names the field in that failure message.
    target.iv_position_image = Utils.findRequiredViewAsType(source, R.id.iv_position_image, "field 'iv_position_image'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_dist = Utils.findRequiredViewAsType(source, R.id.tv_address_dist, "field 'tv_address_dist'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.iv_call_phone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'iv_call_phone'", ImageView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickPositionViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_position_image = null;
    target.tv_address = null;
    target.tv_address_dist = null;
    target.tv_address_info = null;
    target.iv_call_phone = null;
    target.tv_use = null;
  }
}
