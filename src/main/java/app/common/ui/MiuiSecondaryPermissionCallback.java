/*
 * Reacts to the overlay-permission prompt on MIUI ROMs using the secondary request path: consent
 * calls MiuiSecondaryOverlayPermission.request with the stored context, refusal logs an error.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

import app.common.ui.rom.MiuiSecondaryOverlayPermission;

/**
 * Callback to handle MIUI overlay permissions
 */
public class MiuiSecondaryPermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public MiuiSecondaryPermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        if (granted) {
            MiuiSecondaryOverlayPermission.request(context);

        } else {
            // The log text matches MiuiPermissionCallback's, so logs alone cannot tell the two
            // MIUI paths apart.
            Log.e("AlertWindowManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
        }
    }
}
