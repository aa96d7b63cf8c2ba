/*
 * Binds the views that ApplyActivity needs from its layout onto the activity's fields, after the
 * parent binder has bound the base-class views. Its nested unbinder later clears those same
 * fields, after the parent has cleared its own. The bind and unbind steps must cover the same
 * fields.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class ApplyActivity$$ViewBinder<T extends ApplyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast only works if the parent's bind returns an InnerUnbinder of this class, which the
    // createUnbinder override below supplies.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails at bind time if the id is absent from source; the quoted text names
    // the field in that error. castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.edit_name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.edit_email, "field 'edit_email'");
    target.edit_email = finder.castView(view, R.id.edit_email, "field 'edit_email'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'edit_address'");
    target.edit_address = finder.castView(view, R.id.edit_address, "field 'edit_address'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so that the unbinder built during bind also clears this class's fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent clears its base-class fields first; this class then drops its six view
      // references, so the activity no longer holds its layout.
      super.unbind(target);

      target.top_bar = null;
      target.edit_name = null;
      target.edit_phone = null;
      target.edit_email = null;
      target.edit_address = null;
      target.btn_add = null;
    }
  }
}
