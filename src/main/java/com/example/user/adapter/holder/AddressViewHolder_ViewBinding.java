/*
 * Assigns and clears the view fields of AddressViewHolder for ButterKnife. The constructor looks
 * up each id in the row view and stores it in the matching public field; unbind nulls them again.
 * The ids here come from R, while the holder's annotations name R2, and both must resolve to the
 * same views.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder target;

  @UiThread
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view is not of the
    // given class, naming the field in the message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tv_def = Utils.findRequiredViewAsType(source, R.id.tv_def, "field 'tv_def'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // Uses the untyped lookup because the field is declared as a plain View.
    target.view_sale_out = Utils.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tv_def = null;
    target.tv_address = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.iv_delete = null;
    target.iv_edit = null;
    target.view_sale_out = null;
  }
}
