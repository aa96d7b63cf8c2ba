/*
 * Dialog callback on the withdraw screen. Confirming reloads both the wallet info and the auth
 * info, and cancelling does nothing.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.WithDrawActivity;

import app.ui.dialog.DialogFactory;

public class WithDrawConfirmCallback implements DialogFactory.ButtonCallback {

    public final WithDrawActivity activity;

    public WithDrawConfirmCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Both refreshes are started by the positive button, one after the other.
        WithDrawActivity.refreshWalletInfo(activity);
        WithDrawActivity.refreshAuthInfo(activity);
    }

    @Override
    public void onNegative() {

    }
}
