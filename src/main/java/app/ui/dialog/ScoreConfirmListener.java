/*
 * Button listener for AssistanceDialog, which is not cancelable. It dismisses the dialog first and
 * then reports callback.onPositive to the caller.
 */
package app.ui.dialog;

import android.view.View;

public class ScoreConfirmListener implements View.OnClickListener {
    public final AssistanceDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public ScoreConfirmListener(AssistanceDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
