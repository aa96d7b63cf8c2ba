/*
 * Connects AddAddressActivity's ten view fields to the views of its layout, and later releases
 * them, using ButterKnife's Finder. bind lets the base binder run first and keeps the unbinder it
 * returns. It then finds each id in source, casts the view to the field's declared type and
 * assigns it to the target. The InnerUnbinder built by createUnbinder reverses this: it clears the
 * base fields first and then nulls each field bound here.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the base bind returns the object made by this class's createUnbinder;
    // the base views are bound before these ten.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the field's type, for example if radio_male were not a RadioButton, so
    // every one of the ten views must be present.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.edit_address_name, "field 'edit_address_name'");
    target.edit_address_name = finder.castView(view, R.id.edit_address_name, "field 'edit_address_name'");
    view = finder.findRequiredView(source, R.id.edit_address_phone, "field 'edit_address_phone'");
    target.edit_address_phone = finder.castView(view, R.id.edit_address_phone, "field 'edit_address_phone'");
    view = finder.findRequiredView(source, R.id.edit_address_info, "field 'edit_address_info'");
    target.edit_address_info = finder.castView(view, R.id.edit_address_info, "field 'edit_address_info'");
    view = finder.findRequiredView(source, R.id.edit_address_house, "field 'edit_address_house'");
    target.edit_address_house = finder.castView(view, R.id.edit_address_house, "field 'edit_address_house'");
    view = finder.findRequiredView(source, R.id.radio_male, "field 'radio_male'");
    target.radio_male = finder.castView(view, R.id.radio_male, "field 'radio_male'");
    view = finder.findRequiredView(source, R.id.radio_female, "field 'radio_female'");
    target.radio_female = finder.castView(view, R.id.radio_female, "field 'radio_female'");
    view = finder.findRequiredView(source, R.id.check_def, "field 'check_def'");
    target.check_def = finder.castView(view, R.id.check_def, "field 'check_def'");
    view = finder.findRequiredView(source, R.id.go_get_address, "field 'go_get_address'");
    target.go_get_address = finder.castView(view, R.id.go_get_address, "field 'go_get_address'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so that unbinding runs through the subclass below and also reaches this class's
    // fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddAddressActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are released before these ten; after unbind the activity must not touch them,
      // since each is null.
      super.unbind(target);

      target.top_bar = null;
      target.edit_address_name = null;
      target.edit_address_phone = null;
      target.edit_address_info = null;
      target.edit_address_house = null;
      target.radio_male = null;
      target.radio_female = null;
      target.check_def = null;
      target.go_get_address = null;
      target.btn_add = null;
    }
  }
}
