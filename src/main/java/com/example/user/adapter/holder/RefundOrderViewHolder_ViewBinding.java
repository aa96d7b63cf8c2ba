/*
 * Connects the ten views of a refund row to the public fields of a RefundOrderViewHolder and
 * releases them again. The constructor finds each view by id under source and casts it to the
 * declared class, failing at once if one is missing or of the wrong class. unbind drops the holder
 * reference and nulls every field, so the holder no longer refers to those views, and it throws if
 * called a second time.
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

public class RefundOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check in unbind relies on that.
   */
  public RefundOrderViewHolder target;

  @UiThread
  public RefundOrderViewHolder_ViewBinding(RefundOrderViewHolder target, View source) {
    this.target = target;

    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_attribute = Utils.findRequiredViewAsType(source, R.id.tv_order_attribute, "field 'tv_order_attribute'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tv_order_pay_price'", TextView.class);
    target.tv_order_refund_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price_hint, "field 'tv_order_refund_price_hint'", TextView.class);
    target.tv_order_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price, "field 'tv_order_refund_price'", TextView.class);
    // Both buttons are looked up as TextView to match the holder's field types, so a layout whose
    // view for either id is not a TextView fails here.
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
    target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.iv_current_order_image = null;
    target.tv_order_title = null;
    target.tv_order_attribute = null;
    target.tv_order_count = null;
    target.tv_order_price = null;
    target.tv_order_pay_price = null;
    target.tv_order_refund_price_hint = null;
    target.tv_order_refund_price = null;
    target.btn_1 = null;
    target.btn_2 = null;
  }
}
