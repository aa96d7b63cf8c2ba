/*
 * Opens the overlay settings activity of the system Settings app by its explicit class name,
 * launched through ConfirmDialog.startOrFallBack.
 */
package app.common.ui.rom;

import android.content.Context;
import android.content.Intent;

import app.common.ui.ConfirmDialog;

/**
 * Opens the overlay settings screen of 360 phones' system settings.
 */
public class Rom360OverlayPermission {
    public static void request(Context context) {
        Intent intent = new Intent();
        // The $ names a nested activity class inside Settings.
        intent.setClassName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        ConfirmDialog.startOrFallBack(context, intent);
    }
}
