/*
 * Keeps at most one progress dialog across the app through a static weak reference. showDialog
 * reuses the current dialog when it was built for the same context. Otherwise it dismisses the old
 * one and creates a replacement before applying title, message and cancel settings. The update
 * methods change the message only while the dialog is showing. dismiss clears the reference so the
 * next show starts fresh.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class ProgressDialogManager {
    /**
     * Weak, so this static field does not keep a dialog, and through it its Activity, alive. It is
     * null until the first show.
     */
    public static WeakReference<ProgressDialog> currentDialog;

    /**
     * Cancelable by default, with no title and no cancel listener.
     */
    public static ProgressDialog show(Context ctx, String message) {
        return showDialog(ctx, null, message, true, null);
    }

    /**
     * Changes the message text, exactly as updateMessage does. Empty text or a dialog that is not
     * showing leaves things unchanged.
     */
    public static void updateTitle(String message) {
        ProgressDialog dialog = getCurrent();
        if (dialog != null && dialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessageAndUpdate(message);
            }
        }
    }

    public static boolean isShowing() {
        Dialog dialog = getCurrent();
        return dialog != null && dialog.isShowing();
    }

    public static ProgressDialog show(Context ctx, String message, boolean cancelable) {
        return showDialog(ctx, null, message, cancelable, null);
    }

    @Deprecated
    public static ProgressDialog showDialog(Context context, String title, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = getCurrent();
        // A dialog built for another context is dismissed and dropped rather than reused. For
        // example, showing from Activity B while A's dialog is current replaces it.
        if (dialog != null && !builtFor(dialog, context)) {
            dismiss();
            dialog = null;
        }

        if (dialog == null) {
            dialog = new ProgressDialog(context, message);
            currentDialog = new WeakReference<>(dialog);
        }

        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            // Runs even for a freshly built dialog, so a new dialog gets the message twice.
            dialog.setMessageAndUpdate(message);
        }

        dialog.setCancelable(cancelable);
        // Passing null removes any cancel listener left from an earlier show of the reused dialog.
        dialog.setOnCancelListener(cancelListener);

        // Only a non-finishing Activity shows the dialog. Any other context gets the configured
        // dialog back unshown.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public static ProgressDialog getCurrent() {
        return currentDialog == null ? null : currentDialog.get();
    }

    /**
     * Matches either the same context or a ContextWrapper around it, such as the theme wrapper a
     * Dialog creates around the context it is given.
     */
    private static boolean builtFor(Dialog dialog, Context context) {
        Context ctx = dialog.getContext();
        return ctx == context
                || (ctx instanceof ContextWrapper && ((ContextWrapper) ctx).getBaseContext() == context);
    }

    public static void dismiss() {
        Dialog dialog = getCurrent();
        if (dialog == null) {
            return;
        }

        // The reference is cleared before dismissing, so getCurrent returns null even if the
        // dismiss below throws. Exceptions from dismiss are discarded.
        currentDialog.clear();
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public static void updateMessage(String message) {
        ProgressDialog dialog = getCurrent();
        if (dialog != null && dialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessageAndUpdate(message);
            }
        }
    }
}
