/*
 * Click listener for a CommonDialog's negative button. It dismisses the dialog first and then
 * reports onNegative to the ButtonCallback given by DialogFactory.
 */
package app.ui.dialog;

import android.view.View;

public class CommonCancelListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public CommonCancelListener(CommonDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onNegative();
    }
}
