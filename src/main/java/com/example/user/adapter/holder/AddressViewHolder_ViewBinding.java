package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.V;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.f_2;

import com.example.user.R;

/**
 * Fills the AddressViewHolder fields from the inflated row and clears them in unbind.
 */
public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder target;

  @V
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    target.root = f_2.c(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tv_def = f_2.c(source, R.id.tv_def, "field 'tv_def'", TextView.class);
    target.tv_address = f_2.c(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_consignee = f_2.c(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = f_2.c(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_delete = f_2.c(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = f_2.c(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // view_sale_out is a plain View, so no target class is passed.
    target.view_sale_out = f_2.a(source, R.id.view_sale_out, "field 'view_sale_out'");
  }

  @Override
  @i_2
  public void unbind() {
    AddressViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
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
