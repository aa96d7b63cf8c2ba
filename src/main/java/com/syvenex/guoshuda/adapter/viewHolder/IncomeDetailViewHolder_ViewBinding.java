/*
 * Butter Knife binding for IncomeDetailViewHolder that fills its three text fields from the item
 * view and nulls them again on unbind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class IncomeDetailViewHolder_ViewBinding implements Unbinder {
  public IncomeDetailViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the ID is missing or the view is not a TextView.
   * The quoted descriptions use the camelCase field names, not the snake_case IDs.
   */
  @UiThread
  public IncomeDetailViewHolder_ViewBinding(IncomeDetailViewHolder target, View source) {
    this.target = target;

    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCommissionNum = Utils.findRequiredViewAsType(source, R.id.tv_commission_num, "field 'tvCommissionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if called after an earlier unbind, since target is nulled first.
    IncomeDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypename = null;
    target.tvSaleNum = null;
    target.tvCommissionNum = null;
  }
}
