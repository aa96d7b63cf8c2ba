/*
 * Click listener that dismisses the banner dialog, which advances it to the next queued banner if
 * one remains.
 */
package app.ui.dialog;

import android.view.View;

public class BannerDismissListener implements View.OnClickListener {
    public final BannerDialog dialog;

    public BannerDismissListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
