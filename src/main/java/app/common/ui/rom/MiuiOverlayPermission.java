package app.common.ui.rom;

import android.content.Context;
import android.content.Intent;

import app.common.ui.ConfirmDialog;

/**
 * Opens the overlay permission of this app in MIUI's permission editor (MIUI 6/7).
 */
public class MiuiOverlayPermission {
    public static void request(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());
        ConfirmDialog.startOrFallBack(context, intent);
    }
}
