/*
 * ButterKnife binder for PayDialog. bind looks up each of eight required views in source by id,
 * casts it and stores it in the matching package-private field of the target. It then returns an
 * unbinder that later nulls those same fields. findRequiredView fails when an id is absent, so the
 * inflated layout must contain every listed id.
 */
package com.syvenex.guoshuda.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class PayDialog$$ViewBinder<T extends PayDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply an InnerUnbinder subclass that also
    // clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, R.id.tv_order_no, "field 'tv_order_no'");
    view = finder.findRequiredView(source, R.id.layout_pay_type_wx, "field 'layout_pay_type_wx'");
    target.layout_pay_type_wx = finder.castView(view, R.id.layout_pay_type_wx, "field 'layout_pay_type_wx'");
    view = finder.findRequiredView(source, R.id.iv_pay_way_wx, "field 'iv_pay_way_wx'");
    target.iv_pay_way_wx = finder.castView(view, R.id.iv_pay_way_wx, "field 'iv_pay_way_wx'");
    view = finder.findRequiredView(source, R.id.layout_pay_type_zfb, "field 'layout_pay_type_zfb'");
    target.layout_pay_type_zfb = finder.castView(view, R.id.layout_pay_type_zfb, "field 'layout_pay_type_zfb'");
    view = finder.findRequiredView(source, R.id.iv_pay_way_zfb, "field 'iv_pay_way_zfb'");
    target.iv_pay_way_zfb = finder.castView(view, R.id.iv_pay_way_zfb, "field 'iv_pay_way_zfb'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target only until the first unbind; after that the reference is dropped.
   */
  protected static class InnerUnbinder<T extends PayDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if clearing throws, the binding is still
      // recorded.
      this.target = null;
    }

    /**
     * Must null every field that bind assigns, releasing the view references held by the dialog.
     */
    protected void unbind(T target) {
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
}
