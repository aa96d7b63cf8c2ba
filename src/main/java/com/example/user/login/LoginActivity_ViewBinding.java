/*
 * Finds each of the login screen's sixteen bound views by id and stores it in the matching public
 * field of the activity. unbind nulls all sixteen again so the activity no longer holds its views.
 * The one-argument constructor searches the activity's window; the other searches a given root
 * view. A binding can be cleared once, and a second unbind throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is what the check in unbind uses to detect a second call.
   */
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so any id in the activity's content layout is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, naming the
    // quoted field in the error.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.title_sub = Utils.findRequiredViewAsType(source, R.id.title_sub, "field 'title_sub'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", RelativeLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // Declared as a RelativeLayout here, unlike the LinearLayout of the same id in the reset
    // binding, so the view in the login layout must be a RelativeLayout or binding fails.
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", RelativeLayout.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.iv_clear_code = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.iv_qq_login = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'iv_qq_login'", ImageView.class);
    target.iv_wx_login = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'iv_wx_login'", ImageView.class);
    // Bound as a CheckBox, so validateInput can read isChecked on it.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.tv_register_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    target.tv_register_private_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_private_agreement, "field 'tv_register_private_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind by throwing instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first leaves the binding with nothing to act on if it is
    // kept after unbind.
    this.target = null;

    // Nulling every field lets the views be collected after the activity is destroyed, and any
    // later use of a field fails at once.
    target.top_bar = null;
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
    target.cb_agreement = null;
    target.tv_register_agreement = null;
    target.tv_register_private_agreement = null;
  }
}
