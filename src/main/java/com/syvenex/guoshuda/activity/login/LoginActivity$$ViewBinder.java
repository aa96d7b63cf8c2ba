/*
 * Wires LoginActivity's view fields to the views in a layout and clears them again. bind first
 * lets the base binder handle inherited fields, then looks up each id in source through the
 * Finder, casts the found view to the field's declared type and stores it on the target. The
 * InnerUnbinder made by createUnbinder is what bind returns. Its unbind runs the base cleanup and
 * then sets every field bound here back to null, so the activity no longer holds those views.
 */
package com.syvenex.guoshuda.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on super.bind returning the unbinder built by createUnbinder, which this
    // class overrides to give an InnerUnbinder; any other returned type would throw
    // ClassCastException here.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // One local view is reused for each lookup. findRequiredView throws when the id is absent from
    // source, and the quoted description names the field in that error, so a layout lacking any of
    // these ids fails at bind time rather than later with a null field.
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_sub, "field 'title_sub'");
    target.title_sub = finder.castView(view, R.id.title_sub, "field 'title_sub'");
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phone_layout'");
    target.phone_layout = finder.castView(view, R.id.phone_layout, "field 'phone_layout'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
    view = finder.findRequiredView(source, R.id.code_layout, "field 'code_layout'");
    target.code_layout = finder.castView(view, R.id.code_layout, "field 'code_layout'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = finder.castView(view, R.id.edit_code, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code'");
    target.iv_clear_code = finder.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_resend, "field 'tv_resend'");
    target.tv_resend = finder.castView(view, R.id.tv_resend, "field 'tv_resend'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'iv_qq_login'");
    target.iv_qq_login = finder.castView(view, R.id.iv_qq_login, "field 'iv_qq_login'");
    view = finder.findRequiredView(source, R.id.iv_wx_login, "field 'iv_wx_login'");
    target.iv_wx_login = finder.castView(view, R.id.iv_wx_login, "field 'iv_wx_login'");
    view = finder.findRequiredView(source, R.id.iv_ali_login, "field 'iv_ali_login'");
    target.iv_ali_login = finder.castView(view, R.id.iv_ali_login, "field 'iv_ali_login'");
    view = finder.findRequiredView(source, R.id.layout_agreement, "field 'layout_agreement'");
    target.layout_agreement = finder.castView(view, R.id.layout_agreement, "field 'layout_agreement'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement'");
    target.cb_agreement = finder.castView(view, R.id.cb_agreement, "field 'cb_agreement'");
    return unbinder;
  }

  /**
   * Overridden so the unbinder created for this target also knows the LoginActivity fields cleared
   * below.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Generic over LoginActivity so unbind can reach that class's package-visible fields directly.
   */
  protected static class InnerUnbinder<T extends LoginActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The base fields are released first, then the seventeen fields bound above, in the same
     * order; a field added to bind needs a matching null here.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.top_bar = null;
      target.title = null;
      target.title_sub = null;
      target.phone_layout = null;
      target.edit_phone = null;
      target.iv_clear = null;
      target.code_layout = null;
      target.edit_code = null;
      target.iv_clear_code = null;
      target.tv_hint = null;
      target.tv_resend = null;
      target.btn_login = null;
      target.iv_qq_login = null;
      target.iv_wx_login = null;
      target.iv_ali_login = null;
      target.layout_agreement = null;
      target.cb_agreement = null;
    }
  }
}
