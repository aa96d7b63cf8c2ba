/*
 * Binds the views of BecomeAgentActivity's layout into the activity's public fields, and clears
 * them again, in the ButterKnife binder style. The constructor looks up each id under a root view
 * and assigns the match to its field. unbind() later sets every one of those fields back to null.
 * The binding holds the target reference, and unbind() succeeds only once after construction.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

/**
 * Implements Unbinder so that whoever created the binding can release the stored views when the
 * activity is torn down.
 */
public class BecomeAgentActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; it is null after unbind(), which is how a repeated unbind is
   * detected.
   */
  public BecomeAgentActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content. The layout must already be inflated into the window.
   */
  @UiThread
  public BecomeAgentActivity_ViewBinding(BecomeAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the requested class.
   * The exception message names the field given in the description string, so the layout must
   * contain all 24 ids.
   */
  @UiThread
  public BecomeAgentActivity_ViewBinding(BecomeAgentActivity target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tvNameIcon = Utils.findRequiredViewAsType(source, R.id.tv_name_icon, "field 'tvNameIcon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.cslName = Utils.findRequiredViewAsType(source, R.id.csl_name, "field 'cslName'", ConstraintLayout.class);
    target.tvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.tv_phone_icon, "field 'tvPhoneIcon'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cslPhone = Utils.findRequiredViewAsType(source, R.id.csl_phone, "field 'cslPhone'", ConstraintLayout.class);
    target.tvAgeIcon = Utils.findRequiredViewAsType(source, R.id.tv_age_icon, "field 'tvAgeIcon'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.cslAge = Utils.findRequiredViewAsType(source, R.id.csl_age, "field 'cslAge'", ConstraintLayout.class);
    target.tvAreaIcon = Utils.findRequiredViewAsType(source, R.id.tv_area_icon, "field 'tvAreaIcon'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.cslArea = Utils.findRequiredViewAsType(source, R.id.csl_area, "field 'cslArea'", ConstraintLayout.class);
    target.tvReasonIcon = Utils.findRequiredViewAsType(source, R.id.tv_reason_icon, "field 'tvReasonIcon'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.cslReason = Utils.findRequiredViewAsType(source, R.id.csl_reason, "field 'cslReason'", ConstraintLayout.class);
    target.radioHaveStorage = Utils.findRequiredViewAsType(source, R.id.radio_have_storage, "field 'radioHaveStorage'", RadioButton.class);
    target.radioHaveCar = Utils.findRequiredViewAsType(source, R.id.radio_have_car, "field 'radioHaveCar'", RadioButton.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
  }

  /**
   * Subclasses that override this must call super so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views, so a second call
    // finds null and throws instead of running again.
    BecomeAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; any later access to them
    // through the activity gets null.
    target.iv_bg = null;
    target.tvNameIcon = null;
    target.tvName = null;
    target.etName = null;
    target.cslName = null;
    target.tvPhoneIcon = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.cslPhone = null;
    target.tvAgeIcon = null;
    target.tvAge = null;
    target.etAge = null;
    target.cslAge = null;
    target.tvAreaIcon = null;
    target.tvArea = null;
    target.etArea = null;
    target.cslArea = null;
    target.tvReasonIcon = null;
    target.tvReason = null;
    target.etReason = null;
    target.cslReason = null;
    target.radioHaveStorage = null;
    target.radioHaveCar = null;
    target.btnBottom = null;
  }
}
