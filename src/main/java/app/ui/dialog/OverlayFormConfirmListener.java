/*
 * Button listener for FriendGoodsDialog, which may be an overlay window. It dismisses the dialog
 * first and then reports callback.onPositive to the caller.
 */
package app.ui.dialog;

import android.view.View;

public class OverlayFormConfirmListener implements View.OnClickListener {
    public final FriendGoodsDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public OverlayFormConfirmListener(FriendGoodsDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
