/*
 * Attaches the fourteen view fields of WithDrawActivity to views found by id and detaches them on
 * unbind. All lookups happen in the constructor. unbind is allowed once: it drops the activity
 * reference and then nulls each field.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what blocks a second unbind.
   */
  public WithDrawActivity target;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the decor view as the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target, View source) {
    this.target = target;

    // Throws when the id is absent under source or the view cannot be cast to the given class,
    // with the quoted field name in the error.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field \'top_bar\'", TopBar.class);
    target.tv_bind_wx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field \'tv_bind_wx\'", TextView.class);
    target.tv_bind_zfb = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb, "field \'tv_bind_zfb\'", TextView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field \'edit_money\'", EditText.class);
    target.tv_account_money = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field \'tv_account_money\'", TextView.class);
    target.tv_set_all = Utils.findRequiredViewAsType(source, R.id.tv_set_all, "field \'tv_set_all\'", TextView.class);
    target.tvDrawTitle = Utils.findRequiredViewAsType(source, R.id.tv_draw_title, "field \'tvDrawTitle\'", TextView.class);
    // The radio icons and their rows are bound here; WithDrawActivity sets their images and
    // visibility after the authorization reply.
    target.ivPayWayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_wx, "field \'ivPayWayWx\'", ImageView.class);
    target.ivPayTypeWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_wx, "field \'ivPayTypeWx\'", ImageView.class);
    target.layoutPayTypeWx = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_wx, "field \'layoutPayTypeWx\'", RelativeLayout.class);
    target.ivPayWayZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_zfb, "field \'ivPayWayZfb\'", ImageView.class);
    target.ivPayTypeZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_zfb, "field \'ivPayTypeZfb\'", ImageView.class);
    target.layoutPayTypeZfb = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_zfb, "field \'layoutPayTypeZfb\'", RelativeLayout.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field \'btn_send\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // Throws on a repeated unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them once
    // unbound fails with a null reference.
    target.top_bar = null;
    target.tv_bind_wx = null;
    target.tv_bind_zfb = null;
    target.edit_money = null;
    target.tv_account_money = null;
    target.tv_set_all = null;
    target.tvDrawTitle = null;
    target.ivPayWayWx = null;
    target.ivPayTypeWx = null;
    target.layoutPayTypeWx = null;
    target.ivPayWayZfb = null;
    target.ivPayTypeZfb = null;
    target.layoutPayTypeZfb = null;
    target.btn_send = null;
  }
}
