/*
 * Binds ChangePhoneActivity2's six @BindView fields by id and clears them on unbind, following the
 * Butter Knife binder pattern. Plain fields such as oldPhone, newPhone and timer are not touched
 * and stay under the activity's control. The single-argument constructor looks views up under the
 * window's decor view. Each findRequiredViewAsType call throws, naming the field, if the id is
 * absent or the view has another type.
 */
package com.example.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChangePhoneActivity2_ViewBinding implements Unbinder {
  public ChangePhoneActivity2 target;

  @UiThread
  public ChangePhoneActivity2_ViewBinding(ChangePhoneActivity2 target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity2_ViewBinding(ChangePhoneActivity2 target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.edit_new_phone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'edit_new_phone'", EditText.class);
    target.edit_new_code = Utils.findRequiredViewAsType(source, R.id.edit_new_code, "field 'edit_new_code'", EditText.class);
    target.tv_old_phone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tv_old_phone'", TextView.class);
    target.btn_send_code_new = Utils.findRequiredViewAsType(source, R.id.btn_send_code_new, "field 'btn_send_code_new'", Button.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity2 target = this.target;
    // unbind may run once; target is nulled before the fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.top_bar = null;
    target.edit_new_phone = null;
    target.edit_new_code = null;
    target.tv_old_phone = null;
    target.btn_send_code_new = null;
    target.btn_next = null;
  }
}
