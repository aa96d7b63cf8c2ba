/*
 * Reacts to the overlay-permission prompt on Huawei ROMs: consent hands the stored context to
 * HuaweiOverlayPermission.request, refusal only logs an error.
 */
package app.common.ui;

import android.content.Context;
import android.util.Log;

import app.common.ui.rom.HuaweiOverlayPermission;

/**
 * Callback to handle HUAWEI overlay permissions
 */
public class HuaweiPermissionCallback implements ConfirmDialog.OverlayPermissionCallback {

    public final Context context;
    public final ConfirmDialog manager;

    public HuaweiPermissionCallback(ConfirmDialog manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onOverlayPermissionResult(boolean granted) {
        // PermissionDialogClickListener calls this with true whenever its dialog button is
        // clicked.
        if (granted) {
            HuaweiOverlayPermission.request(context);

        } else {
            Log.e("AlertWindowManager", "ROM:huawei, user manually refuse OVERLAY_PERMISSION");
        }
    }
}
