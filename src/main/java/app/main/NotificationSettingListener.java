/*
 * Opens the system screen where this app's notifications can be switched back on. It picks the
 * screen by API level, and if that screen cannot be started it tries the app details page instead.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.syvenex.guoshuda.MainActivity;

import app.ui.dialog.DialogFactory;

/**
 * Answer of the "notifications are off" prompt: accept opens this app's notification settings
 * (its app details screen where there is no such screen); decline does nothing.
 */
public class NotificationSettingListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;

    public NotificationSettingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent intent;
        // API 26 added the per-app notification settings action, which takes the package as an
        // extra rather than as a URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Before API 26 the nearest screen is the app details page, addressed by a package:
            // URI.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    @Override
    public void onNegative() {
    }
}
