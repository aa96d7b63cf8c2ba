/*
 * Reacts to the overlay-permission prompt on 360 ROMs: consent hands the stored context to
 * Rom360OverlayPermission.request, refusal only logs an error.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

import app.common.ui.rom.Rom360OverlayPermission;

/**
 * Callback to handle ROM 360 overlay permissions
 */
public class Rom360PermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public Rom360PermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        // PermissionDialogClickListener calls this with true whenever its dialog button is
        // clicked.
        if (granted) {
            Rom360OverlayPermission.request(context);

        } else {
            Log.e("AlertWindowManager", "ROM:360, user manually refuse OVERLAY_PERMISSION");
        }
    }
}
