/*
 * Looks up the nineteen views of the refund detail screen by id in a source view and stores each
 * in the matching public field of ChiefRefundOrderDetailActivity. unbind clears those fields. The
 * activity reads them in initViews and showOrderInfo, so they must be bound before those run.
 */
package com.example.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChiefRefundOrderDetailActivity_ViewBinding implements Unbinder {
  public ChiefRefundOrderDetailActivity target;

  @UiThread
  public ChiefRefundOrderDetailActivity_ViewBinding(ChiefRefundOrderDetailActivity target) {
    // The decor view is searched, so setContentView must already have run. Each required lookup
    // fails if its id is missing or the view has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefRefundOrderDetailActivity_ViewBinding(ChiefRefundOrderDetailActivity target,
      View source) {
    this.target = target;

    // The field order matches the activity's declarations. Each description string names the field
    // in the error for a missing or mistyped view.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tv_order_pay_price'", TextView.class);
    target.tv_order_refund_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price_hint, "field 'tv_order_refund_price_hint'", TextView.class);
    target.tv_order_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price, "field 'tv_order_refund_price'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_account = Utils.findRequiredViewAsType(source, R.id.tv_order_account, "field 'tv_order_account'", TextView.class);
    target.tv_order_no_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tv_order_no_copy'", TextView.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.tv_order_refundtypee = Utils.findRequiredViewAsType(source, R.id.tv_order_refundtypee, "field 'tv_order_refundtypee'", TextView.class);
    target.tv_order_refundreason = Utils.findRequiredViewAsType(source, R.id.tv_order_refundreason, "field 'tv_order_refundreason'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
    target.ll_function = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'll_function'", LinearLayout.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefRefundOrderDetailActivity target = this.target;
    // Binding is one-shot: after the first unbind the target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so no views are held after unbind, and the activity must not touch
    // them afterwards.
    target.top_bar = null;
    target.iv_current_order_image = null;
    target.tv_order_title = null;
    target.tv_order_count = null;
    target.tv_order_price = null;
    target.tv_order_pay_price = null;
    target.tv_order_refund_price_hint = null;
    target.tv_order_refund_price = null;
    target.tv_order_no = null;
    target.tv_order_account = null;
    target.tv_order_no_copy = null;
    target.tv_order_create_time = null;
    target.tv_order_refundtypee = null;
    target.tv_order_refundreason = null;
    target.tv_desc = null;
    target.rcv_image = null;
    target.ll_function = null;
    target.tv_reduce = null;
    target.tv_agree = null;
  }
}
