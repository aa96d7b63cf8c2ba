/*
 * Positive-button listener for HighlightMessageDialog. It dismisses the dialog first, then calls
 * callback.onPositive, so the callback always runs with the dialog already closed.
 */
package app.ui.dialog;

import android.view.View;

public class DismissConfirmClickListener implements View.OnClickListener {
    public final HighlightMessageDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public DismissConfirmClickListener(HighlightMessageDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
