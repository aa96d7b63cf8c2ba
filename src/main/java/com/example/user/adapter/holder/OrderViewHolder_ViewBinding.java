/*
 * Connects an OrderViewHolder to its layout. The constructor assigns nine views found by id: the
 * goods list, the status and total texts, the delivery icon and label, three buttons and the time
 * text. unbind clears them.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.user.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  public OrderViewHolder target;

  @UiThread
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    target.rcl_goods = Utils.findRequiredViewAsType(source, R.id.rcl_goods, "field 'rcl_goods'", RecyclerView.class);
    target.tv_order_price_total = Utils.findRequiredViewAsType(source, R.id.tv_order_price_total, "field 'tv_order_price_total'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_dist_type = Utils.findRequiredViewAsType(source, R.id.iv_dist_type, "field 'iv_dist_type'", ImageView.class);
    target.tv_dist_type = Utils.findRequiredViewAsType(source, R.id.tv_dist_type, "field 'tv_dist_type'", TextView.class);
    // The three buttons are looked up as TextView to match the holder's field types, so the layout
    // widgets need only be TextViews or subclasses of TextView.
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
    target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", TextView.class);
    target.btn_3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn_3'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // The first unbind nulls target before the fields, so a second call fails here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the holder stops referencing the row's views once unbound.
    target.rcl_goods = null;
    target.tv_order_price_total = null;
    target.tv_order_status = null;
    target.iv_dist_type = null;
    target.tv_dist_type = null;
    target.btn_1 = null;
    target.btn_2 = null;
    target.btn_3 = null;
    target.tv_order_time = null;
  }
}
