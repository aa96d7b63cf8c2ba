/*
 * Binds and releases the nine views of OrderResultActivity. The constructor taking only the
 * activity searches its decor view, and the other takes any root view. Each id is looked up and
 * the typed view assigned to the matching target field, throwing if it is missing or of the wrong
 * type. unbind nulls those fields and the target, and throws if it is called twice.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  public OrderResultActivity target;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.layout_evaluate_result = Utils.findRequiredViewAsType(source, R.id.layout_evaluate_result, "field 'layout_evaluate_result'", LinearLayout.class);
    target.layout_pay_result = Utils.findRequiredViewAsType(source, R.id.layout_pay_result, "field 'layout_pay_result'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.btn_go_back = Utils.findRequiredViewAsType(source, R.id.btn_go_back, "field 'btn_go_back'", Button.class);
    // Bound as a TextView to match the field's declared type, so the view in the layout only has
    // to be a TextView.
    target.btn_go_order = Utils.findRequiredViewAsType(source, R.id.btn_go_order, "field 'btn_go_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order.
    target.top_bar = null;
    target.layout_evaluate_result = null;
    target.layout_pay_result = null;
    target.tv_price = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_pay_type = null;
    target.btn_go_back = null;
    target.btn_go_order = null;
  }
}
