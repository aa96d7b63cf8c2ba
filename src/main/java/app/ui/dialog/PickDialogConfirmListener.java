/*
 * Positive listener for PickPositionDialog, which cannot be cancelled by back or outside taps. It
 * dismisses it first, then reports callback.onPositive.
 */
package app.ui.dialog;

import android.view.View;

public class PickDialogConfirmListener implements View.OnClickListener {
    public final PickPositionDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public PickDialogConfirmListener(PickPositionDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
