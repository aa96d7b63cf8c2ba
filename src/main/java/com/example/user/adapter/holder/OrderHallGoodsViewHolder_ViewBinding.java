/*
 * Connects an OrderHallGoodsViewHolder to its layout. The constructor looks up each of the four
 * views by id and stores it on the holder, and unbind later clears them so the holder keeps no
 * view references.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.user.R;

public class OrderHallGoodsViewHolder_ViewBinding implements Unbinder {
  public OrderHallGoodsViewHolder target;

  @UiThread
  public OrderHallGoodsViewHolder_ViewBinding(OrderHallGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or if the view is not the
    // expected widget type.
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    this.target = null;

    target.iv_current_order_image = null;
    target.tv_order_title = null;
    target.tv_order_count = null;
    target.tv_order_price = null;
  }
}
