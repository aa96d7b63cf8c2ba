/*
 * Connects the eleven view fields of WalletActivity to the views with matching ids and disconnects
 * them on unbind. The constructor performs every lookup up front, so a layout lacking any of these
 * ids fails at binding rather than on first use. unbind then drops the activity reference and
 * nulls each field, so the binding cannot be reused.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  public WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the activity window's decor view, which covers the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the field name in the
    // message.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field \'top_bar\'", TopBar.class);
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field \'tvWalletNum\'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field \'tvWithdrawal\'", TextView.class);
    target.iconConsumptionDetails = Utils.findRequiredViewAsType(source, R.id.icon_consumption_details, "field \'iconConsumptionDetails\'", ImageView.class);
    target.layoutConsumptionDetails = Utils.findRequiredViewAsType(source, R.id.layout_consumption_details, "field \'layoutConsumptionDetails\'", RelativeLayout.class);
    target.iconTransferChangeDetails = Utils.findRequiredViewAsType(source, R.id.icon_transfer_change_details, "field \'iconTransferChangeDetails\'", ImageView.class);
    target.layoutTransferChangeDetails = Utils.findRequiredViewAsType(source, R.id.layout_transfer_change_details, "field \'layoutTransferChangeDetails\'", RelativeLayout.class);
    target.iconWithdrawalDetails = Utils.findRequiredViewAsType(source, R.id.icon_withdrawal_details, "field \'iconWithdrawalDetails\'", ImageView.class);
    target.layoutWithdrawalDetails = Utils.findRequiredViewAsType(source, R.id.layout_withdrawal_details, "field \'layoutWithdrawalDetails\'", RelativeLayout.class);
    target.iconWithdrawal = Utils.findRequiredViewAsType(source, R.id.icon_withdrawal, "field \'iconWithdrawal\'", ImageView.class);
    target.layoutWithdrawal = Utils.findRequiredViewAsType(source, R.id.layout_withdrawal, "field \'layoutWithdrawal\'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on, and any
    // later use of them in the activity fails with a null reference.
    target.top_bar = null;
    target.tvWalletNum = null;
    target.tvWithdrawal = null;
    target.iconConsumptionDetails = null;
    target.layoutConsumptionDetails = null;
    target.iconTransferChangeDetails = null;
    target.layoutTransferChangeDetails = null;
    target.iconWithdrawalDetails = null;
    target.layoutWithdrawalDetails = null;
    target.iconWithdrawal = null;
    target.layoutWithdrawal = null;
  }
}
