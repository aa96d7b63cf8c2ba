/*
 * Binds the top bar and the two choice layouts of ApplyRefundSelectTypeActivity by id, and sets
 * them back to null on unbind. A missing view or one of the wrong type fails the lookup, which
 * reports the field name given here.
 */
package com.example.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ApplyRefundSelectTypeActivity_ViewBinding implements Unbinder {
  public ApplyRefundSelectTypeActivity target;

  @UiThread
  public ApplyRefundSelectTypeActivity_ViewBinding(ApplyRefundSelectTypeActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundSelectTypeActivity_ViewBinding(ApplyRefundSelectTypeActivity target,
      View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.cslRefundGoods = Utils.findRequiredViewAsType(source, R.id.csl_refundGoods, "field 'cslRefundGoods'", ConstraintLayout.class);
    target.cslRefund = Utils.findRequiredViewAsType(source, R.id.csl_refund, "field 'cslRefund'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundSelectTypeActivity target = this.target;
    // Throws if bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.cslRefundGoods = null;
    target.cslRefund = null;
  }
}
