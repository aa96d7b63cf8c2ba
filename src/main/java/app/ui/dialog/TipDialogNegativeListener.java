/*
 * Click handler for a negative button. It calls dismiss() on the CommonAlertDialog it holds and
 * then the callback's onNegative, so the dialog closes before the callback runs.
 */
package app.ui.dialog;

import android.view.View;

public class TipDialogNegativeListener implements View.OnClickListener {
    public final CommonAlertDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public TipDialogNegativeListener(CommonAlertDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.callback.onNegative();
    }
}
