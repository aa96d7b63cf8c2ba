/*
 * Click listener that closes the ImageContentDialog it was built with; it keeps no other state.
 */
package app.ui.dialog;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final ImageContentDialog dialog;

    public DismissClickListener2(ImageContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
