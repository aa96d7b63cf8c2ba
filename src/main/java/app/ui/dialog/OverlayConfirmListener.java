/*
 * Button listener for InviteFriendDialog, which may be an overlay window. It dismisses the dialog
 * first and then reports callback.onPositive to the caller.
 */
package app.ui.dialog;

import android.view.View;

public class OverlayConfirmListener implements View.OnClickListener {
    public final InviteFriendDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public OverlayConfirmListener(InviteFriendDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
