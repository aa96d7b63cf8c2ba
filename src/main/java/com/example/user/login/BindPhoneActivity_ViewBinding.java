/*
 * Binds the views of BindPhoneActivity by id into its public fields and releases them again,
 * following the Butter Knife binder pattern. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one searches any given root. A missing view or a wrong
 * type makes findRequiredViewAsType throw, with the quoted field name in the message. unbind may
 * run only once; afterwards the activity's nine view fields are null.
 */
package com.example.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view is the root of the activity's window, so every view in the inflated layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup also casts to the declared class, so a layout that uses another widget type for
    // one of these ids fails here rather than later.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", RelativeLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", RelativeLayout.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.iv_clear_code = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the check above catches any later call.
    this.target = null;

    target.top_bar = null;
    target.phone_layout = null;
    target.edit_phone = null;
    target.iv_clear = null;
    target.code_layout = null;
    target.edit_code = null;
    target.iv_clear_code = null;
    target.tv_resend = null;
    target.btn_login = null;
  }
}
