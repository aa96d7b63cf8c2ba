/*
 * Click handler that closes the settings screen by finishing its activity, whatever view was
 * clicked.
 */
package app.setting.listener;

import android.view.View;

import com.example.user.setting.SettingActivity;

public class SettingCloseListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
