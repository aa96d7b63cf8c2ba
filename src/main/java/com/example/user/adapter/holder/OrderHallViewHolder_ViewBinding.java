/*
 * Connects an OrderHallViewHolder to its layout. The constructor finds eight views by id,
 * including the nested goods list and the action button, and assigns them to the holder's fields;
 * unbind drops those references.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.user.R;

public class OrderHallViewHolder_ViewBinding implements Unbinder {
  public OrderHallViewHolder target;

  @UiThread
  public OrderHallViewHolder_ViewBinding(OrderHallViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or if the view is not the
    // stated class, so the layout must contain all eight views.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.rcl_goods = Utils.findRequiredViewAsType(source, R.id.rcl_goods, "field 'rcl_goods'", RecyclerView.class);
    target.tv_order_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_order_totalprice, "field 'tv_order_totalprice'", TextView.class);
    target.tv_order_totalincome = Utils.findRequiredViewAsType(source, R.id.tv_order_totalincome, "field 'tv_order_totalincome'", TextView.class);
    target.layout_contact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layout_contact'", LinearLayout.class);
    target.layout_button = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layout_button'", LinearLayout.class);
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallViewHolder target = this.target;
    // A binding can be cleared only once: target is nulled before the fields, so a repeat call
    // hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field, layout_button included, means the holder no longer holds any of these
    // views after unbind.
    target.tv_order_no = null;
    target.tv_order_create_time = null;
    target.rcl_goods = null;
    target.tv_order_totalprice = null;
    target.tv_order_totalincome = null;
    target.layout_contact = null;
    target.layout_button = null;
    target.btn_1 = null;
  }
}
