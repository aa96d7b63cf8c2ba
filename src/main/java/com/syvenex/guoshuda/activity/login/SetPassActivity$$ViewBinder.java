/*
 * Binds SetPassActivity's top bar, its two password fields and its next button from the given
 * source, after the base binder has done its own binding. It returns an unbinder that later clears
 * those same four fields. The cast on the result of super.bind only works if the base binder's
 * createUnbinder hands back this class's InnerUnbinder, which is what the override below supplies.
 */
package com.syvenex.guoshuda.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class SetPassActivity$$ViewBinder<T extends SetPassActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The base class binds its views first. The cast relies on super.bind returning the
    // InnerUnbinder built by createUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout has no view with this id, and the quoted field name is
    // used in that error. castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.edit_pass_re, "field 'edit_pass_re'");
    target.edit_pass_re = finder.castView(view, R.id.edit_pass_re, "field 'edit_pass_re'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // The overridden factory returns the subclass unbinder, so unbinding also clears this
    // activity's fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SetPassActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base class clears its fields first. The four views bound above are then released, so
      // the activity keeps no view references after unbinding.
      super.unbind(target);

      target.top_bar = null;
      target.edit_pass = null;
      target.edit_pass_re = null;
      target.btn_next = null;
    }
  }
}
