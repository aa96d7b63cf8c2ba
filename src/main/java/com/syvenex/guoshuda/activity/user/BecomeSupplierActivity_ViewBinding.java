/*
 * Connects the views of BecomeSupplierActivity's layout to the activity's public fields and
 * releases them afterwards, following the ButterKnife binder pattern. The two-argument constructor
 * resolves each id under a root view and stores the result in the field that carries the same
 * @BindView id. unbind() reverses that by nulling every field it set. The binding keeps the target
 * until unbind() runs, and a second call throws.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.video.LandLayoutVideo;

/**
 * Implements Unbinder so that whoever created the binding can release the stored views when the
 * activity is torn down.
 */
public class BecomeSupplierActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is cleared by unbind(), and that null is what
   * marks the binding as spent.
   */
  public BecomeSupplierActivity target;

  /**
   * Searches from the window's decor view, so the content layout must already be set on the window
   * before this runs.
   */
  @UiThread
  public BecomeSupplierActivity_ViewBinding(BecomeSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, throws with the quoted
   * field name in the message. The layout therefore needs all 25 ids.
   */
  @UiThread
  public BecomeSupplierActivity_ViewBinding(BecomeSupplierActivity target, View source) {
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
    target.tvSpecificationsIcon = Utils.findRequiredViewAsType(source, R.id.tv_specifications_icon, "field 'tvSpecificationsIcon'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.etSpecifications = Utils.findRequiredViewAsType(source, R.id.et_specifications, "field 'etSpecifications'", EditText.class);
    target.cslSpecifications = Utils.findRequiredViewAsType(source, R.id.csl_specifications, "field 'cslSpecifications'", ConstraintLayout.class);
    target.tvSupplyTypeIcon = Utils.findRequiredViewAsType(source, R.id.tv_supply_type_icon, "field 'tvSupplyTypeIcon'", TextView.class);
    target.tvSupplyType = Utils.findRequiredViewAsType(source, R.id.tv_supply_type, "field 'tvSupplyType'", TextView.class);
    target.etSupplyType = Utils.findRequiredViewAsType(source, R.id.et_supply_type, "field 'etSupplyType'", EditText.class);
    target.cslSupplyType = Utils.findRequiredViewAsType(source, R.id.csl_supply_type, "field 'cslSupplyType'", ConstraintLayout.class);
    target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.cslPrice = Utils.findRequiredViewAsType(source, R.id.csl_price, "field 'cslPrice'", ConstraintLayout.class);
    // The grid, the video button and the LandLayoutVideo player are used directly by initViews and
    // playVideo, so a layout lacking them fails here, at binding time.
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", LandLayoutVideo.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
  }

  /**
   * Subclasses overriding this must call super so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and clearing the field first makes any later unbind() hit the
    // null check and throw.
    BecomeSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, each bound field read through the activity gives null rather than a
    // view.
    target.iv_bg = null;
    target.tvNameIcon = null;
    target.tvName = null;
    target.etName = null;
    target.cslName = null;
    target.tvPhoneIcon = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.cslPhone = null;
    target.tvSpecificationsIcon = null;
    target.tvSpecifications = null;
    target.etSpecifications = null;
    target.cslSpecifications = null;
    target.tvSupplyTypeIcon = null;
    target.tvSupplyType = null;
    target.etSupplyType = null;
    target.cslSupplyType = null;
    target.tvPriceIcon = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.cslPrice = null;
    target.rcv_image = null;
    target.iv_video = null;
    target.player = null;
    target.btnBottom = null;
  }
}
