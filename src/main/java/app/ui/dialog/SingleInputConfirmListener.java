/*
 * Button listener for ImageContentDialog, which cannot be cancelled. It dismisses the dialog first
 * and then reports callback.onPositive to the caller.
 */
package app.ui.dialog;

import android.view.View;

public class SingleInputConfirmListener implements View.OnClickListener {
    public final ImageContentDialog dialog;
    public final DialogFactory.ButtonCallback callback;

    public SingleInputConfirmListener(ImageContentDialog dialog, DialogFactory.ButtonCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onPositive();
    }
}
