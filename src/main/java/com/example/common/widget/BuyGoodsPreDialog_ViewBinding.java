/*
 * Fills the dialog's view fields by finding each required view by id under a root view, and clears
 * them again on unbind. ButterKnife.bind(dialog, view), as called in showGoods, uses the
 * two-argument constructor with the inflated content view as the root.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class BuyGoodsPreDialog_ViewBinding implements Unbinder {
  public BuyGoodsPreDialog target;

  @UiThread
  public BuyGoodsPreDialog_ViewBinding(BuyGoodsPreDialog target) {
    // The one-argument form searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoodsPreDialog_ViewBinding(BuyGoodsPreDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // a layout lacking any of these ids cannot be bound.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_choice_attribute = Utils.findRequiredViewAsType(source, R.id.tv_choice_attribute, "field 'tv_choice_attribute'", TextView.class);
    target.tv_keep_num = Utils.findRequiredViewAsType(source, R.id.tv_keep_num, "field 'tv_keep_num'", TextView.class);
    target.tv_attribute_name = Utils.findRequiredViewAsType(source, R.id.tv_attribute_name, "field 'tv_attribute_name'", TextView.class);
    target.edit_count = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'edit_count'", EditText.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.rcv_attribute = Utils.findRequiredViewAsType(source, R.id.rcv_attribute, "field 'rcv_attribute'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsPreDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field on the dialog reads as null, so later use of them must
    // not follow unbind.
    target.iv_close = null;
    target.btn_ok = null;
    target.iv_current_order_image = null;
    target.tv_goods_price = null;
    target.tv_choice_attribute = null;
    target.tv_keep_num = null;
    target.tv_attribute_name = null;
    target.edit_count = null;
    target.iv_reduce = null;
    target.iv_plus = null;
    target.rcv_attribute = null;
  }
}
