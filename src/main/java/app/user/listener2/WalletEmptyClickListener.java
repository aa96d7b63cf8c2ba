/*
 * Click listener for the wallet screen whose onClick does nothing, so any click on it is consumed.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.WalletActivity;

public class WalletEmptyClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletEmptyClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
