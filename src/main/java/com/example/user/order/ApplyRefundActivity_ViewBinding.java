/*
 * Binds each view field of ApplyRefundActivity to its view in the layout and clears the fields
 * again, in the ButterKnife binding style. The one-argument constructor searches the activity's
 * decor view, while the two-argument one looks up each id in the given root view. unbind sets the
 * same fields back to null and can run only once per binding.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  public ApplyRefundActivity target;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.tv_refund_type = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tv_refund_type'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.edit_refund_desc = Utils.findRequiredViewAsType(source, R.id.edit_refund_desc, "field 'edit_refund_desc'", EditText.class);
    target.rb_percent100 = Utils.findRequiredViewAsType(source, R.id.rb_percent100, "field 'rb_percent100'", RadioButton.class);
    target.rb_percent80 = Utils.findRequiredViewAsType(source, R.id.rb_percent80, "field 'rb_percent80'", RadioButton.class);
    target.rb_percent50 = Utils.findRequiredViewAsType(source, R.id.rb_percent50, "field 'rb_percent50'", RadioButton.class);
    target.rb_percent30 = Utils.findRequiredViewAsType(source, R.id.rb_percent30, "field 'rb_percent30'", RadioButton.class);
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
    // The amount field is bound as an EditText, matching the field's declared type.
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", EditText.class);
    target.tv_refund_hint = Utils.findRequiredViewAsType(source, R.id.tv_refund_hint, "field 'tv_refund_hint'", TextView.class);
    target.tv_reason_length = Utils.findRequiredViewAsType(source, R.id.tv_reason_length, "field 'tv_reason_length'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.btn_bottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btn_bottom'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeat call fails even if clearing
    // the fields were interrupted.
    this.target = null;

    target.top_bar = null;
    target.tv_refund_type = null;
    target.tv_refund_reason = null;
    target.edit_refund_desc = null;
    target.rb_percent100 = null;
    target.rb_percent80 = null;
    target.rb_percent50 = null;
    target.rb_percent30 = null;
    target.rcv_image = null;
    target.tv_refund_price = null;
    target.tv_refund_hint = null;
    target.tv_reason_length = null;
    target.et_phone = null;
    target.btn_bottom = null;
  }
}
