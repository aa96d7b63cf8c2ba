/*
 * Butter Knife binding for IncomeViewHolder. The constructor fills six fields from the item view:
 * five TextViews and the nested RecyclerView. unbind releases them, once.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class IncomeViewHolder_ViewBinding implements Unbinder {
  public IncomeViewHolder target;

  /**
   * Lookups throw IllegalStateException for a missing ID or the wrong view class. rclList has to
   * be set before IncomeViewHolder's constructor calls setLayoutManager on it.
   */
  @UiThread
  public IncomeViewHolder_ViewBinding(IncomeViewHolder target, View source) {
    this.target = target;

    target.tvOrderNoHint = Utils.findRequiredViewAsType(source, R.id.tv_orderNo_hint, "field 'tvOrderNoHint'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.rclList = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rclList'", RecyclerView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderIncomeHint = Utils.findRequiredViewAsType(source, R.id.tv_orderIncome_hint, "field 'tvOrderIncomeHint'", TextView.class);
    target.tvOrderIncome = Utils.findRequiredViewAsType(source, R.id.tv_orderIncome, "field 'tvOrderIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared before the fields.
    IncomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNoHint = null;
    target.tvOrderNo = null;
    target.rclList = null;
    target.tvOrderTime = null;
    target.tvOrderIncomeHint = null;
    target.tvOrderIncome = null;
  }
}
