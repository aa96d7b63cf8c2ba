/*
 * Fills and clears the dialog's rcv_reason field from a view tree; ButterKnife.bind(dialog, view)
 * in ReasonSelectDialog uses the two-argument constructor with the inflated view as source.
 */
package com.example.common.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.R;

public class ReasonSelectDialog_ViewBinding implements Unbinder {

  public ReasonSelectDialog target;

  @UiThread
  public ReasonSelectDialog_ViewBinding(ReasonSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReasonSelectDialog_ViewBinding(ReasonSelectDialog target, View source) {
    this.target = target;

    target.rcv_reason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcv_reason'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonSelectDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_reason = null;
  }
}
