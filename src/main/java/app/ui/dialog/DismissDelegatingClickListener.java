/*
 * Click listener for EasyAlertDialog built by DialogFactory.showDialog. It dismisses the dialog,
 * then forwards the same clicked view to the delegate when one was supplied; a null delegate just
 * closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

public class DismissDelegatingClickListener implements View.OnClickListener {
    public final EasyAlertDialog dialog;
    public final View.OnClickListener delegate;

    public DismissDelegatingClickListener(EasyAlertDialog dialog, View.OnClickListener delegate) {
        this.dialog = dialog;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (delegate != null) {
            delegate.onClick(view);
        }
    }
}
