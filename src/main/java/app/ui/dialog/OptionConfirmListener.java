/*
 * Positive-button listener for EasyAlertDialog option dialogs. It dismisses the dialog first and
 * then reports callback.onPositive, so the callback runs after closing.
 */
package app.ui.dialog;

import android.view.View;

public class OptionConfirmListener implements View.OnClickListener {
    public final EasyAlertDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public OptionConfirmListener(EasyAlertDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
