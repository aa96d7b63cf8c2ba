/*
 * Logout confirmation callback. On positive it logs the account out through AccountUtil and then
 * refreshes the settings screen's cache display; cancelling does nothing.
 */
package app.setting.listener;

import app.client.common.util.AccountUtil;
import app.ui.dialog.DialogFactory;
import com.example.user.setting.SettingActivity;

public class SettingLogoutListener implements DialogFactory.ButtonCallback {
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        AccountUtil.logout(activity);
        SettingActivity.refreshCache(activity);
    }

    @Override
    public void onNegative() {

    }
}
