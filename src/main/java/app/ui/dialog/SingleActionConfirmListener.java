/*
 * Single-button listener for WithdrawDialog. It dismisses the dialog first and then reports
 * callback.onPositive; this dialog never triggers onNegative.
 */
package app.ui.dialog;

import android.view.View;

public class SingleActionConfirmListener implements View.OnClickListener {
    public final WithdrawDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public SingleActionConfirmListener(WithdrawDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
