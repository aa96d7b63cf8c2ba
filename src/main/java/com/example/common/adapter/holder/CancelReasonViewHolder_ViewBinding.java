/*
 * Attaches a CancelReasonViewHolder's check icon and reason text fields to views found by id in
 * the row, and clears them again on unbind.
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

public class CancelReasonViewHolder_ViewBinding implements Unbinder {
  public CancelReasonViewHolder target;

  @UiThread
  public CancelReasonViewHolder_ViewBinding(CancelReasonViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks the id or the view is of
    // another type.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check = null;
    target.tv_reason = null;
  }
}
