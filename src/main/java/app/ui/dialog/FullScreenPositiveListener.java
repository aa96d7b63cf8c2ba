/*
 * Positive-button click handler for FullScreenDialog. It calls dismiss() on the dialog first and
 * then onPositive on the callback, so both fields must be non-null when a click arrives.
 */
package app.ui.dialog;

import android.view.View;

public class FullScreenPositiveListener implements View.OnClickListener {
    public final FullScreenDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public FullScreenPositiveListener(FullScreenDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.callback.onPositive();
    }
}
