/*
 * Fills PayDialog's eight public view fields by id and nulls them again on unbind.
 * ButterKnife.bind in PayDialog.initView looks up a class with this name and calls its
 * two-argument constructor with the inflated view. The one-argument constructor instead searches
 * the window's decor view, so the layout must already be attached there. Each lookup fails when
 * its id is missing or the found view is not of the type given.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog target;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // The decor view contains the content added through addContentView, so it can be used as the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.layout_pay_type_wx = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_wx, "field 'layout_pay_type_wx'", RelativeLayout.class);
    target.iv_pay_way_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_wx, "field 'iv_pay_way_wx'", ImageView.class);
    target.layout_pay_type_zfb = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_zfb, "field 'layout_pay_type_zfb'", RelativeLayout.class);
    target.iv_pay_way_zfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_zfb, "field 'iv_pay_way_zfb'", ImageView.class);
    // Looked up as a TextView to match the field type, so any view of that kind in the layout
    // satisfies it.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // Once target is cleared, a second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_price = null;
    target.tv_order_no = null;
    target.layout_pay_type_wx = null;
    target.iv_pay_way_wx = null;
    target.layout_pay_type_zfb = null;
    target.iv_pay_way_zfb = null;
    target.btn_ok = null;
  }
}
