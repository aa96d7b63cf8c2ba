package app.common.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The overlay-permission flow ("draw over other apps"): the user confirms a prompt, then the
 * permission screen of the phone's system is opened. The ROM-specific callbacks in this package
 * open their ROM's screen; openOverlaySettings opens the standard one.
 */
public class ConfirmDialog {

    /**
     * Answer of the confirmation prompt: granted is true when the user agreed to go to the
     * permission screen.
     */
    public interface OverlayPermissionCallback {
        void onOverlayPermissionResult(boolean granted);
    }

    /**
     * Opens the system's overlay permission screen for this app (the app details screen on
     * systems without one).
     */
    public static void openOverlaySettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 23) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts a ROM's own permission screen; where that ROM screen is absent, the standard one.
     */
    public static void startOrFallBack(Context context, Intent romIntent) {
        romIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(romIntent);
        } catch (ActivityNotFoundException | SecurityException e) {
            openOverlaySettings(context);
        }
    }
}
