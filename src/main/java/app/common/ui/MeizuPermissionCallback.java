/*
 * Reacts to the overlay-permission prompt on Meizu ROMs: consent hands the stored context to
 * MeizuOverlayPermission.request, refusal only logs an error.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

import app.common.ui.rom.MeizuOverlayPermission;

/**
 * Callback to handle Meizu overlay permissions
 */
public class MeizuPermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public MeizuPermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        // PermissionDialogClickListener calls this with true whenever its dialog button is
        // clicked.
        if (granted) {
            MeizuOverlayPermission.request(context);

        } else {
            Log.e("AlertWindowManager", "ROM:meizu, user manually refuse OVERLAY_PERMISSION");
        }
    }
}
