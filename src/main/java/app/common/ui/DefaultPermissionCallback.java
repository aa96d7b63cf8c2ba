/*
 * Reacts to the user's answer on the overlay-permission prompt. Consent opens the overlay settings
 * screen through ConfirmDialog, and refusal only writes a debug log.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

/**
 * Callback to handle overlay permissions
 */
public class DefaultPermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public DefaultPermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        if (granted) {
            try {
                // Any exception from opening settings is logged with its stack trace instead of
                // propagating into the dialog's click handling.
                ConfirmDialog.openOverlaySettings(context);

            } catch (Exception e) {
                Log.e("AlertWindowManager", Log.getStackTraceString(e));
            }

        } else {
            Log.d("AlertWindowManager", "user manually refuse OVERLAY_PERMISSION");
        }
    }
}
