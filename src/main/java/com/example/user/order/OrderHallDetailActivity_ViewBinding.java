/*
 * Binds the twelve views of OrderHallDetailActivity by id and releases them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * any given root. Each lookup assigns a typed view to the matching target field and throws if the
 * id is missing or the view has another type. unbind nulls those same fields and the target
 * reference, so it may run only once.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.example.user.R;

public class OrderHallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  public OrderHallDetailActivity target;

  @UiThread
  public OrderHallDetailActivity_ViewBinding(OrderHallDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHallDetailActivity_ViewBinding(OrderHallDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the id is absent or the view is
    // not a TopBar.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.clv_head = Utils.findRequiredViewAsType(source, R.id.clv_head, "field 'clv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.tv_order_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_order_totalprice, "field 'tv_order_totalprice'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_distprice = Utils.findRequiredViewAsType(source, R.id.tv_order_distprice, "field 'tv_order_distprice'", TextView.class);
    target.tv_order_memo = Utils.findRequiredViewAsType(source, R.id.tv_order_memo, "field 'tv_order_memo'", TextView.class);
    target.layout_contact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layout_contact'", LinearLayout.class);
    target.layout_button = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layout_button'", LinearLayout.class);
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", Button.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallDetailActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object is
    // still reachable.
    target.top_bar = null;
    target.clv_head = null;
    target.tv_name = null;
    target.tv_order_create_time = null;
    target.tv_order_totalprice = null;
    target.tv_order_no = null;
    target.tv_order_distprice = null;
    target.tv_order_memo = null;
    target.layout_contact = null;
    target.layout_button = null;
    target.btn_1 = null;
    target.rcv_goods = null;
  }
}
