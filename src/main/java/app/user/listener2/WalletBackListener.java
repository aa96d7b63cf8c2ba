/*
 * Back button on the wallet screen; clicking it finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.WalletActivity;

public class WalletBackListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletBackListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
