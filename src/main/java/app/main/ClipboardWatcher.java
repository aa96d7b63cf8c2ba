/*
 * Runnable that checks the system clipboard for plain text containing either of two marker
 * substrings and acts on it. Text that differs from the activity's pending code is stored as the
 * new pending code. A logged-in user then gets an HTML command request with it. A logged-out user,
 * once until the flag is reset, has the pending code and clipboard cleared and is sent to the
 * login screen.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.syvenex.guoshuda.MainActivity;

import app.base.AppApplication;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClipboardWatcher implements Runnable {
    public final MainActivity activity;

    public ClipboardWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager cm = (ClipboardManager) AppApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip description is null-checked before its MIME type is queried.
        if (cm.hasPrimaryClip() && cm.getPrimaryClipDescription() != null
                && cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clipData = cm.getPrimaryClip();
            if (clipData != null) {
                // Only the first clip item is examined.
                ClipData.Item item = clipData.getItemAt(0);
                if (item.getText() != null) {
                    String content = item.getText().toString();
                    boolean isDirtyData = content.contains("*\u679c\u8212\u8fbe#") || content.contains("*\u54c1\u5473\u751f\u6d3b#");
                    // Comparing with the pending code stops the same clipboard text from being
                    // handled again on repeated runs.
                    if (isDirtyData && !TextUtils.equals(MainActivity.getPendingCode(activity), content)) {
                        MainActivity.setPendingCode(activity, content);
                        if (activity.isLoggedIn()) {
                            // Resetting the flag re-arms the logged-out branch for a later clip.
                            MainActivity.setWakeUpHandled(activity, false);
                            MainActivity.requestHtmlCommandFor(activity, content);
                        } else if (!MainActivity.isWakeUpHandled(activity)) {
                            // Clearing both the pending code and the clipboard means this text is
                            // not picked up again.
                            MainActivity.setPendingCode(activity, "");
                            MainActivity.clearClipboardFor(activity, activity);
                            // Later runs skip the login redirect until a logged-in run resets this
                            // flag.
                            MainActivity.setWakeUpHandled(activity, true);
                            ARouter.getInstance().build("/user/loginactivity").navigation();
                        }
                    }
                }
            }
        }
    }
}
