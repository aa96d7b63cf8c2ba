/*
 * Bridges a dialog button click to an overlay-permission callback. Whichever button it is attached
 * to, and regardless of which, the click is reported as consent and the dialog is then dismissed.
 */
package app.common.ui;

import android.content.DialogInterface;

// implements the interface for user click on permission dialog
public class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialog manager;
    public final ConfirmDialog.OverlayPermissionCallback callback;

    public PermissionDialogClickListener(ConfirmDialog manager, ConfirmDialog.OverlayPermissionCallback callback) {
        super();

        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.onOverlayPermissionResult(true);

        dialog.dismiss();
    }
}
