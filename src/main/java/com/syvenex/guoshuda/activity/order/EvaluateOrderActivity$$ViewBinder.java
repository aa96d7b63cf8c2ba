/*
 * Finds each view the order-evaluation screen needs in the given source by resource id, casts it
 * to the field's type and stores it on the target activity once the parent binder has set its own
 * fields. The unbinder it returns later clears the same eight fields. Both binding and unbinding
 * run the parent's step first.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;

public class EvaluateOrderActivity$$ViewBinder<T extends EvaluateOrderActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast expects the parent's bind to return the unbinder made by createUnbinder, which this
    // class overrides below to build its own InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Each required lookup fails with an error that names the quoted field when the layout lacks
    // that id, so a layout missing any of the eight ids stops binding.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.iv_current_order_image, "field 'iv_current_order_image'");
    target.iv_current_order_image = finder.castView(view, R.id.iv_current_order_image, "field 'iv_current_order_image'");
    view = finder.findRequiredView(source, R.id.iv_current_order_title, "field 'iv_current_order_title'");
    target.iv_current_order_title = finder.castView(view, R.id.iv_current_order_title, "field 'iv_current_order_title'");
    view = finder.findRequiredView(source, R.id.edit_evaluate_desc, "field 'edit_evaluate_desc'");
    target.edit_evaluate_desc = finder.castView(view, R.id.edit_evaluate_desc, "field 'edit_evaluate_desc'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.rcv_image, "field 'rcv_image'");
    target.rcv_image = finder.castView(view, R.id.rcv_image, "field 'rcv_image'");
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'btn_bottom'");
    target.btn_bottom = finder.castView(view, R.id.btn_bottom, "field 'btn_bottom'");
    return unbinder;
  }

  /**
   * Overriding this makes the parent hand back this class's unbinder, so unbind below also clears
   * this screen's fields.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EvaluateOrderActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Nulling the fields drops the activity's references to its views, so any use of them after
      // unbinding sees null.
      target.top_bar = null;
      target.iv_current_order_image = null;
      target.iv_current_order_title = null;
      target.edit_evaluate_desc = null;
      target.rb_1 = null;
      target.rb_2 = null;
      target.rcv_image = null;
      target.btn_bottom = null;
    }
  }
}
