/*
 * Connects UserInfoActivity's four public view fields to the views with matching ids under a
 * source view, using ButterKnife's required-view helper, which fails on a missing or wrongly typed
 * view. Calling unbind once releases the activity and nulls those fields.
 */
package com.example.user.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.example.user.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Defaults the source to the window's decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    // The avatar must be a CircleImageView in the layout, or this lookup fails.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against unbinding twice: target is cleared on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views once the bindings are released.
    target.top_bar = null;
    target.user_photo = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
  }
}
