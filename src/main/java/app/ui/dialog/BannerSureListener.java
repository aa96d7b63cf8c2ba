/*
 * Listener for the sure button: it dismisses the dialog, which pops the current banner and reshows
 * for the next one.
 */
package app.ui.dialog;

import android.view.View;

public class BannerSureListener implements View.OnClickListener {
    public final BannerDialog dialog;

    public BannerSureListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
