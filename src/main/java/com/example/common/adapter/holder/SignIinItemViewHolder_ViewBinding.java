/*
 * Connects SignIinItemViewHolder's public view fields to the views of an inflated item layout,
 * then releases them. The constructor looks up each view by id and expected type, and unbind
 * clears the same fields. One binding instance therefore serves one bind and unbind cycle.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class SignIinItemViewHolder_ViewBinding implements Unbinder {
  public SignIinItemViewHolder target;

  @UiThread
  public SignIinItemViewHolder_ViewBinding(SignIinItemViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tv_sign_in_tip = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_tip, "field 'tv_sign_in_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignIinItemViewHolder target = this.target;
    // The target is checked before it is nulled, so a second unbind call throws here instead of
    // returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.text = null;
    target.tv_sign_in_tip = null;
  }
}
