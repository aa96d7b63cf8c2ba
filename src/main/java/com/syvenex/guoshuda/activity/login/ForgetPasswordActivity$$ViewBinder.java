/*
 * Binds the forget-password screen's twelve view fields by resource id, after the base binder has
 * bound whatever it handles, and returns an unbinder that clears those same fields again. Binding
 * and unbinding are paired: every field assigned in bind is set back to null in the nested
 * unbinder's unbind, and both run the base class step first.
 */
package com.syvenex.guoshuda.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The base binding runs first, so any base fields are in place before these ones. The cast
    // relies on the base bind returning the InnerUnbinder type that createUnbinder below supplies;
    // any other type would fail here with a ClassCastException.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // Every view here is looked up as required, so a layout missing any of these ids makes binding
    // fail with the quoted field name in the error. castView then checks that the found view has
    // the declared widget type.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = (TopBar) finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_sub, "field 'title_sub'");
    target.title_sub = (TextView) finder.castView(view, R.id.title_sub, "field 'title_sub'");
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phone_layout'");
    target.phone_layout = (RelativeLayout) finder.castView(view, R.id.phone_layout, "field 'phone_layout'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = (EditText) finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.iv_clear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
    view = finder.findRequiredView(source, R.id.code_layout, "field 'code_layout'");
    target.code_layout = (LinearLayout) finder.castView(view, R.id.code_layout, "field 'code_layout'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = (EditText) finder.castView(view, R.id.edit_code, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'");
    target.edit_password = (EditText) finder.castView(view, R.id.edit_password, "field 'edit_password'");
    view = finder.findRequiredView(source, R.id.edit_password_re, "field 'edit_password_re'");
    target.edit_password_re = (EditText) finder.castView(view, R.id.edit_password_re, "field 'edit_password_re'");
    view = finder.findRequiredView(source, R.id.tv_resend, "field 'tv_resend'");
    target.tv_resend = (TextView) finder.castView(view, R.id.tv_resend, "field 'tv_resend'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Supplying this subclass is what makes the cast in bind valid, and it is what clears this
    // screen's fields on unbind.
    return new InnerUnbinder<>(target);
  }

  /**
   * Extends the base unbinder so that unbinding clears the base fields and then this activity's
   * fields, in that order.
   */
  protected static class InnerUnbinder<T extends ForgetPasswordActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Calls the base unbind first, then nulls all twelve fields so the activity no longer
      // references its views after unbinding.
      super.unbind(target);
      target.top_bar = null;
      target.title = null;
      target.title_sub = null;
      target.phone_layout = null;
      target.edit_phone = null;
      target.iv_clear = null;
      target.code_layout = null;
      target.edit_code = null;
      target.edit_password = null;
      target.edit_password_re = null;
      target.tv_resend = null;
      target.btn_login = null;
    }
  }
}
