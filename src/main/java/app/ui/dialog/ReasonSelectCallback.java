/*
 * Page-load callback used by a ReasonSelectDialog. When called, it reports the page number as the
 * selected reason to the dialog's listener, if one is set, and then dismisses the dialog. The
 * items list is not read.
 */
package app.ui.dialog;

import com.example.common.widget.dialog.ReasonSelectDialog;

import app.callback.PageLoadCallback;

import java.util.List;

public class ReasonSelectCallback implements PageLoadCallback<String> {
    public final ReasonSelectDialog dialog;

    public ReasonSelectCallback(ReasonSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageLoaded(int page, List<String> items) {
        if (ReasonSelectDialog.getListener(dialog) != null) {
            ReasonSelectDialog.getListener(dialog).onReasonSelected(page);
        }
        dialog.dismiss();
    }
}
