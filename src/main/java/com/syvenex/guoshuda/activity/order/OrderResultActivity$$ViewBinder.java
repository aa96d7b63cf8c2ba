/*
 * Extends the base activity binder with seven more required views. The result of super.bind is
 * cast to this class's InnerUnbinder. That cast relies on the base bind returning the unbinder
 * from createUnbinder, which this class overrides to build its own type. Each view is looked up by
 * id and cast to its field type, with the field name used in any error. Unbinding runs the base
 * clearing first and then nulls these seven fields. The guard against a second unbind is inherited
 * from the base unbinder.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class OrderResultActivity$$ViewBinder<T extends OrderResultActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.layout_evaluate_result, "field 'layout_evaluate_result'");
    target.layout_evaluate_result = finder.castView(view, R.id.layout_evaluate_result, "field 'layout_evaluate_result'");
    view = finder.findRequiredView(source, R.id.layout_pay_result, "field 'layout_pay_result'");
    target.layout_pay_result = finder.castView(view, R.id.layout_pay_result, "field 'layout_pay_result'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, R.id.tv_order_no, "field 'tv_order_no'");
    view = finder.findRequiredView(source, R.id.btn_go_back, "field 'btn_go_back'");
    target.btn_go_back = finder.castView(view, R.id.btn_go_back, "field 'btn_go_back'");
    view = finder.findRequiredView(source, R.id.btn_go_order, "field 'btn_go_order'");
    target.btn_go_order = finder.castView(view, R.id.btn_go_order, "field 'btn_go_order'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // The override makes the base bind produce this subclass, so the unbind below also clears the
    // seven fields added here.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderResultActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Calling super first releases the base-class fields as well as the ones below.
      super.unbind(target);
      target.top_bar = null;
      target.layout_evaluate_result = null;
      target.layout_pay_result = null;
      target.tv_price = null;
      target.tv_order_no = null;
      target.btn_go_back = null;
      target.btn_go_order = null;
    }
  }
}
