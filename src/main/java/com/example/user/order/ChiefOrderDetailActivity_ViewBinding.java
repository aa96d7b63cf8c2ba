/*
 * Binds and releases the views of ChiefOrderDetailActivity. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor finds each of the twenty views by
 * id under that root and stores it in the matching activity field. unbind nulls the same twenty
 * fields and the target, and a second call throws because the target is already cleared.
 */
package com.example.user.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChiefOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to know whether the bindings are
   * still live.
   */
  public ChiefOrderDetailActivity target;

  @UiThread
  public ChiefOrderDetailActivity_ViewBinding(ChiefOrderDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefOrderDetailActivity_ViewBinding(ChiefOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has another
    // class, and its message names the field, e.g. field 'top_bar'.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.ll_reduce_price = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'll_reduce_price'", LinearLayout.class);
    target.tv_order_reduce_price = Utils.findRequiredViewAsType(source, R.id.tv_order_reduce_price, "field 'tv_order_reduce_price'", TextView.class);
    target.tv_order_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_price_pay, "field 'tv_order_price_pay'", TextView.class);
    target.tv_order_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_price_hint, "field 'tv_order_price_hint'", TextView.class);
    target.ll_order_no = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'll_order_no'", LinearLayout.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_no_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tv_order_no_copy'", TextView.class);
    target.ll_order_create_time = Utils.findRequiredViewAsType(source, R.id.ll_order_create_time, "field 'll_order_create_time'", LinearLayout.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.ll_order_shipTime = Utils.findRequiredViewAsType(source, R.id.ll_order_shipTime, "field 'll_order_shipTime'", LinearLayout.class);
    target.tv_order_shipTime = Utils.findRequiredViewAsType(source, R.id.tv_order_shipTime, "field 'tv_order_shipTime'", TextView.class);
    target.ll_order_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_type, "field 'll_order_pay_type'", LinearLayout.class);
    target.tv_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tv_order_pay_type'", TextView.class);
    target.ll_order_completeTime = Utils.findRequiredViewAsType(source, R.id.ll_order_completeTime, "field 'll_order_completeTime'", LinearLayout.class);
    target.tv_order_completeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_completeTime, "field 'tv_order_completeTime'", TextView.class);
    target.ll_order_memo = Utils.findRequiredViewAsType(source, R.id.ll_order_memo, "field 'll_order_memo'", LinearLayout.class);
    target.tv_order_memo = Utils.findRequiredViewAsType(source, R.id.tv_order_memo, "field 'tv_order_memo'", TextView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefOrderDetailActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder already counts as released while they
    // are being cleared.
    this.target = null;

    // Each field below is null from here on, so the activity must not touch these views after
    // unbind.
    target.top_bar = null;
    target.ll_reduce_price = null;
    target.tv_order_reduce_price = null;
    target.tv_order_price_pay = null;
    target.tv_order_price_hint = null;
    target.ll_order_no = null;
    target.tv_order_no = null;
    target.tv_order_no_copy = null;
    target.ll_order_create_time = null;
    target.tv_order_create_time = null;
    target.ll_order_shipTime = null;
    target.tv_order_shipTime = null;
    target.ll_order_pay_type = null;
    target.tv_order_pay_type = null;
    target.ll_order_completeTime = null;
    target.tv_order_completeTime = null;
    target.ll_order_memo = null;
    target.tv_order_memo = null;
    target.tv_show_more = null;
    target.rcv_goods = null;
  }
}
