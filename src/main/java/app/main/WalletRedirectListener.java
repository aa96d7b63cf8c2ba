/*
 * Dialog callback whose confirm button clears the change-transfer-in hint flag and routes to the
 * wallet screen; cancel leaves the flag unchanged.
 */
package app.main;

import com.syvenex.guoshuda.MainActivity;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletRedirectListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;

    public WalletRedirectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The flag is cleared before navigating, so it is off whether or not the wallet screen
        // opens.
        AppPrefs.saveChangeTransferInHint(false);
        ARouter.getInstance().build("/app/walletactivity").navigation();
    }

    @Override
    public void onNegative() {}
}
