/*
 * Click handler whose onClick does nothing, so a click on any view it is attached to has no
 * effect.
 */
package app.setting.listener;

import android.view.View;

import com.example.user.setting.SettingActivity;

public class SettingEmptyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingEmptyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
