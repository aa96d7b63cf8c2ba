/*
 * Reacts to the overlay-permission prompt on MIUI ROMs: consent hands the stored context to
 * MiuiOverlayPermission.request, refusal only logs an error.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

import app.common.ui.rom.MiuiOverlayPermission;

/**
 * Callback to handle MIUI overlay permissions
 */
public class MiuiPermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public MiuiPermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        // PermissionDialogClickListener calls this with true whenever its dialog button is
        // clicked.
        if (granted) {
            MiuiOverlayPermission.request(context);

        } else {
            Log.e("AlertWindowManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
        }
    }
}
