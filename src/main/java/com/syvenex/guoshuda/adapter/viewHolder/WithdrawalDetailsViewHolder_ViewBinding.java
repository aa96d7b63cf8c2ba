/*
 * Connects the type, time and money TextViews of a WithdrawalDetailsViewHolder to views found in
 * the row and disconnects them on unbind. The constructor must run before unbind, and unbind can
 * succeed once; rootView is left alone in both steps.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class WithdrawalDetailsViewHolder_ViewBinding implements Unbinder {
    public WithdrawalDetailsViewHolder target;

    @UiThread
    public WithdrawalDetailsViewHolder_ViewBinding(WithdrawalDetailsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or is not a TextView, so a mismatched
        // layout fails when binding rather than later.
        target.tvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'tvWithdrawalType'", TextView.class);
        target.tvWithdrawalTime = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_time, "field 'tvWithdrawalTime'", TextView.class);
        target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalDetailsViewHolder target = this.target;
        // Clearing target before the fields means any later unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdrawalType = null;
        target.tvWithdrawalTime = null;
        target.tvWithdrawalMoney = null;
    }
}
