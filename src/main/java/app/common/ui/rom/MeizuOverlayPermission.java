/*
 * Builds an explicit intent for Flyme's app-security screen and passes it to
 * ConfirmDialog.startOrFallBack to be launched.
 */
package app.common.ui.rom;

import android.content.Context;
import android.content.Intent;

import app.common.ui.ConfirmDialog;

/**
 * Opens this app's page in Meizu's security app (Flyme).
 */
public class MeizuOverlayPermission {
    public static void request(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        // The screen is told which app to show through the "packageName" extra, filled with this
        // app's own package.
        intent.putExtra("packageName", context.getPackageName());
        ConfirmDialog.startOrFallBack(context, intent);
    }
}
