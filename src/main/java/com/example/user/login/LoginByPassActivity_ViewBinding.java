/*
 * Binds the views of LoginByPassActivity's layout into its public fields and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any root it is given. Each id is looked up and its type checked, and the first view
 * that is missing or of another class makes the binding fail, with the field named in the message.
 * unbind drops the activity reference before nulling the fields, so a second call finds it null
 * and throws IllegalStateException instead of running twice.
 */
package com.example.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class LoginByPassActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  public LoginByPassActivity target;

  @UiThread
  public LoginByPassActivity_ViewBinding(LoginByPassActivity target) {
    // The decor view is the window's root, so views are found only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPassActivity_ViewBinding(LoginByPassActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the failure message, so they have to be kept in step
    // with the fields when these are renamed.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", RelativeLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", RelativeLayout.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.iv_clear_code = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.tv_register_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    target.tv_register_private_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_private_agreement, "field 'tv_register_private_agreement'", TextView.class);
    target.tv_forget_pass = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass, "field 'tv_forget_pass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding the old views after unbind.
    target.top_bar = null;
    target.title = null;
    target.phone_layout = null;
    target.edit_phone = null;
    target.iv_clear = null;
    target.code_layout = null;
    target.edit_pass = null;
    target.iv_clear_code = null;
    target.tv_hint = null;
    target.tv_resend = null;
    target.btn_login = null;
    target.cb_agreement = null;
    target.tv_register_agreement = null;
    target.tv_register_private_agreement = null;
    target.tv_forget_pass = null;
  }
}
