/*
 * Binds each annotated view field of AuthenticationActivity to its view by id and clears them all
 * again on unbind. The single-argument constructor uses the activity's window decor view as the
 * root to search. Each lookup goes through ButterKnife's findRequiredViewAsType, which fails with
 * an error naming the field when the view is absent or of the wrong type, so the layout must
 * contain every id listed here.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  public AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Searches the whole window, so the layout must already be set on the activity before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // The field-name string is used only in the error message when this view cannot be found or
    // cast.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.csl_zfb_info = Utils.findRequiredViewAsType(source, R.id.csl_zfb_info, "field 'csl_zfb_info'", ConstraintLayout.class);
    target.authenticationZfb = Utils.findRequiredViewAsType(source, R.id.authentication_zfb, "field 'authenticationZfb'", TextView.class);
    target.ivHeadZfb = Utils.findRequiredViewAsType(source, R.id.iv_head_zfb, "field 'ivHeadZfb'", CircleImageView.class);
    target.tvNameHintZfb = Utils.findRequiredViewAsType(source, R.id.tv_name_hint_zfb, "field 'tvNameHintZfb'", TextView.class);
    target.tvNameZfb = Utils.findRequiredViewAsType(source, R.id.tv_name_zfb, "field 'tvNameZfb'", TextView.class);
    target.rlInfoZfb = Utils.findRequiredViewAsType(source, R.id.rl_info_zfb, "field 'rlInfoZfb'", RelativeLayout.class);
    target.tvBindTimeZfb = Utils.findRequiredViewAsType(source, R.id.tv_bind_time_zfb, "field 'tvBindTimeZfb'", TextView.class);
    target.tvBindZfb = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb, "field 'tvBindZfb'", TextView.class);
    target.tvUnbindZfb = Utils.findRequiredViewAsType(source, R.id.tv_unbind_zfb, "field 'tvUnbindZfb'", TextView.class);
    target.csl_wx_info = Utils.findRequiredViewAsType(source, R.id.csl_wx_info, "field 'csl_wx_info'", ConstraintLayout.class);
    target.authenticationWx = Utils.findRequiredViewAsType(source, R.id.authentication_wx, "field 'authenticationWx'", TextView.class);
    target.ivHeadWx = Utils.findRequiredViewAsType(source, R.id.iv_head_wx, "field 'ivHeadWx'", CircleImageView.class);
    target.tvNameHintWx = Utils.findRequiredViewAsType(source, R.id.tv_name_hint_wx, "field 'tvNameHintWx'", TextView.class);
    target.tvNameWx = Utils.findRequiredViewAsType(source, R.id.tv_name_wx, "field 'tvNameWx'", TextView.class);
    target.rlInfoWx = Utils.findRequiredViewAsType(source, R.id.rl_info_wx, "field 'rlInfoWx'", RelativeLayout.class);
    target.tvBindTimeWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_time_wx, "field 'tvBindTimeWx'", TextView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    target.tvUnbindWx = Utils.findRequiredViewAsType(source, R.id.tv_unbind_wx, "field 'tvUnbindWx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Calling unbind twice throws instead of silently passing, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binder no longer holds
    // the activity even if a later step fails.
    this.target = null;

    // Nulling every view field lets the views be freed while the activity object lives on; using
    // any of these fields after this point gives null.
    target.top_bar = null;
    target.csl_zfb_info = null;
    target.authenticationZfb = null;
    target.ivHeadZfb = null;
    target.tvNameHintZfb = null;
    target.tvNameZfb = null;
    target.rlInfoZfb = null;
    target.tvBindTimeZfb = null;
    target.tvBindZfb = null;
    target.tvUnbindZfb = null;
    target.csl_wx_info = null;
    target.authenticationWx = null;
    target.ivHeadWx = null;
    target.tvNameHintWx = null;
    target.tvNameWx = null;
    target.rlInfoWx = null;
    target.tvBindTimeWx = null;
    target.tvBindWx = null;
    target.tvUnbindWx = null;
  }
}
