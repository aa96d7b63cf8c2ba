/*
 * Dialog key listener that swallows the back key so it cannot close the reason dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.common.widget.dialog.ReasonSelectDialog;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ReasonSelectDialog dialog;

    public BackKeyListener(ReasonSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks BACK as handled; every other key returns false and gets default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
