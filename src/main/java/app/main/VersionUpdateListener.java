/*
 * Update dialog callback. Confirm opens the update link for the held version. Unlike the other
 * dialog callbacks here, dismissing is not a no-op: it shows a notification tip.
 */
package app.main;

import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.bean.VersionBean;

import app.ui.dialog.DialogFactory;

public class VersionUpdateListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;
    public final VersionBean version;

    public VersionUpdateListener(MainActivity activity, VersionBean version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onPositive() {
        MainActivity.openUpdateUrlFor(activity, version);
    }

    @Override
    public void onNegative() {
        MainActivity.showNotificationTipFor(activity);
    }
}
