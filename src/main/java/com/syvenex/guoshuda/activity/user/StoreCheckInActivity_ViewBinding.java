/*
 * Binds the check-in form's annotated view fields to views found by id, and clears them in unbind.
 * With the one-argument constructor the views are searched for under the window's decor view, so
 * the content view must be set first. Each lookup throws with the field's name if the id is
 * missing from the layout or the view has another type. A layout change that drops or retypes a
 * view therefore fails at binding time rather than later, when the field is used.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class StoreCheckInActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; the null check there turns a second unbind into an IllegalStateException.
	 */
	public StoreCheckInActivity target;

	@UiThread
	public StoreCheckInActivity_ViewBinding(StoreCheckInActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StoreCheckInActivity_ViewBinding(StoreCheckInActivity target, View source) {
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
		target.tvEmailIcon = Utils.findRequiredViewAsType(source, R.id.tv_email_icon, "field 'tvEmailIcon'", TextView.class);
		target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
		target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
		target.cslEmail = Utils.findRequiredViewAsType(source, R.id.csl_email, "field 'cslEmail'", ConstraintLayout.class);
		target.tvAreaIcon = Utils.findRequiredViewAsType(source, R.id.tv_area_icon, "field 'tvAreaIcon'", TextView.class);
		target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
		target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
		target.cslArea = Utils.findRequiredViewAsType(source, R.id.csl_area, "field 'cslArea'", ConstraintLayout.class);
		target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
	}

	/**
	 * Clears the target first, then sets each view field to null, so the activity no longer holds
	 * the views once its bindings are released.
	 */
	@Override
	@CallSuper
	public void unbind() {
		StoreCheckInActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.iv_bg = null;
		target.tvNameIcon = null;
		target.tvName = null;
		target.etName = null;
		target.cslName = null;
		target.tvPhoneIcon = null;
		target.tvPhone = null;
		target.etPhone = null;
		target.cslPhone = null;
		target.tvEmailIcon = null;
		target.tvEmail = null;
		target.etEmail = null;
		target.cslEmail = null;
		target.tvAreaIcon = null;
		target.tvArea = null;
		target.etArea = null;
		target.cslArea = null;
		target.btnBottom = null;

	}
}
