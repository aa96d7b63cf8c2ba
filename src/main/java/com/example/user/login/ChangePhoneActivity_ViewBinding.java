/*
 * Fills nine view fields of ChangePhoneActivity from its layout and nulls them on unbind,
 * following the Butter Knife binder pattern. Among them are two LinearLayout containers, three
 * text inputs and a button. Lookups run through the decor view when only the activity is given, or
 * through any supplied root view otherwise. A missing or mistyped view throws an error that names
 * the field.
 */
package com.example.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  public ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the window's root, so the whole inflated layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    // layout_1 and layout_2 are bound as LinearLayout, so the layout must declare those ids with
    // that type or binding throws.
    target.layout_1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout_1'", LinearLayout.class);
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout_2'", LinearLayout.class);
    target.edit_old_code = Utils.findRequiredViewAsType(source, R.id.edit_old_code, "field 'edit_old_code'", EditText.class);
    target.edit_new_phone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'edit_new_phone'", EditText.class);
    target.edit_new_code = Utils.findRequiredViewAsType(source, R.id.edit_new_code, "field 'edit_new_code'", EditText.class);
    target.tv_code_send_old = Utils.findRequiredViewAsType(source, R.id.tv_code_send_old, "field 'tv_code_send_old'", TextView.class);
    target.tv_send_code_new = Utils.findRequiredViewAsType(source, R.id.tv_send_code_new, "field 'tv_send_code_new'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A repeat unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled only after target is cleared, so a half-finished unbind cannot be run
    // again.
    target.top_bar = null;
    target.layout_1 = null;
    target.layout_2 = null;
    target.edit_old_code = null;
    target.edit_new_phone = null;
    target.edit_new_code = null;
    target.tv_code_send_old = null;
    target.tv_send_code_new = null;
    target.btn_next = null;
  }
}
