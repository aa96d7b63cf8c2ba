/*
 * Looks up each of RefundOrderDetailActivity's eleven view fields in the layout and clears them
 * again in unbind. The one-argument constructor starts from the window's decor view, and the
 * two-argument one takes any root. A missing or mistyped view throws at construction, and a second
 * unbind throws IllegalStateException because target is cleared on the first.
 */
package com.example.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class RefundOrderDetailActivity_ViewBinding implements Unbinder {
  public RefundOrderDetailActivity target;

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Requires the content view to be set already, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    // iv_refund_success and tv_refund_price are bound here, but showOrder only makes them visible
    // for a completed refund.
    target.iv_refund_success = Utils.findRequiredViewAsType(source, R.id.iv_refund_success, "field 'iv_refund_success'", ImageView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.tv_refund_hint = Utils.findRequiredViewAsType(source, R.id.tv_refund_hint, "field 'tv_refund_hint'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    // The copy link bound here is given the activity's click listener in initViews.
    target.tv_order_no_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tv_order_no_copy'", TextView.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.tv_order_refundtypee = Utils.findRequiredViewAsType(source, R.id.tv_order_refundtypee, "field 'tv_order_refundtypee'", TextView.class);
    target.tv_order_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tv_order_pay_price'", TextView.class);
    target.tv_order_refundreason = Utils.findRequiredViewAsType(source, R.id.tv_order_refundreason, "field 'tv_order_refundreason'", TextView.class);
    target.tv_order_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goodsName, "field 'tv_order_goodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be freed once the screen is gone.
    target.top_bar = null;
    target.iv_refund_success = null;
    target.tv_refund_price = null;
    target.tv_refund_hint = null;
    target.tv_order_no = null;
    target.tv_order_no_copy = null;
    target.tv_order_create_time = null;
    target.tv_order_refundtypee = null;
    target.tv_order_pay_price = null;
    target.tv_order_refundreason = null;
    target.tv_order_goodsName = null;
  }
}
