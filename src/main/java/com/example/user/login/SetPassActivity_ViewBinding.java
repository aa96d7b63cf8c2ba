/*
 * Binds SetPassActivity's top bar, both password boxes and the next button into its public fields.
 * Each id is looked up under a root view, and binding fails on a missing or wrongly typed view.
 * unbind clears the activity reference first, so calling it twice throws IllegalStateException,
 * and then nulls all four fields.
 */
package com.example.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class SetPassActivity_ViewBinding implements Unbinder {
  public SetPassActivity target;

  @UiThread
  public SetPassActivity_ViewBinding(SetPassActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassActivity_ViewBinding(SetPassActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.edit_pass_re = Utils.findRequiredViewAsType(source, R.id.edit_pass_re, "field 'edit_pass_re'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.edit_pass = null;
    target.edit_pass_re = null;
    target.btn_next = null;
  }
}
