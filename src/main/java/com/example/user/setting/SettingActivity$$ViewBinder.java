/*
 * Connects SettingActivity's view fields to the views of its layout, and later releases them,
 * through ButterKnife's Finder. bind lets the base binder run first and keeps the unbinder it
 * returns. It then looks up each id in source, casts the view to the field's type and stores it on
 * the target. The InnerUnbinder that createUnbinder makes reverses this: its unbind clears the
 * base fields first and then nulls every field set here.
 */
package com.example.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the base bind returns the object made by this class's createUnbinder;
    // the base views are bound before the ones below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not found in
    // source, and castView fails the same way when the view is not of the field's type, so all
    // nine views must exist in the layout.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.layout_change_password, "field 'layout_change_password'");
    target.layout_change_password = finder.castView(view, R.id.layout_change_password, "field 'layout_change_password'");
    view = finder.findRequiredView(source, R.id.layout_clear_cache, "field 'layout_clear_cache'");
    target.layout_clear_cache = finder.castView(view, R.id.layout_clear_cache, "field 'layout_clear_cache'");
    view = finder.findRequiredView(source, R.id.layout_about_us, "field 'layout_about_us'");
    target.layout_about_us = finder.castView(view, R.id.layout_about_us, "field 'layout_about_us'");
    view = finder.findRequiredView(source, R.id.layout_contact_us, "field 'layout_contact_us'");
    target.layout_contact_us = finder.castView(view, R.id.layout_contact_us, "field 'layout_contact_us'");
    view = finder.findRequiredView(source, R.id.layout_agreement, "field 'layout_agreement'");
    target.layout_agreement = finder.castView(view, R.id.layout_agreement, "field 'layout_agreement'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_contact_phone = finder.castView(view, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
    view = finder.findRequiredView(source, R.id.btn_login_out, "field 'btn_login_out'");
    target.btn_login_out = finder.castView(view, R.id.btn_login_out, "field 'btn_login_out'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so that unbinding goes through the subclass below and reaches this class's
    // fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are released before this class's nine; afterwards these fields are null, so
      // any later use of them throws a NullPointerException.
      super.unbind(target);

      target.top_bar = null;
      target.layout_change_password = null;
      target.layout_clear_cache = null;
      target.layout_about_us = null;
      target.layout_contact_us = null;
      target.layout_agreement = null;
      target.tv_contact_phone = null;
      target.tv_cache = null;
      target.btn_login_out = null;
    }
  }
}
