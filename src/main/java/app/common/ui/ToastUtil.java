package app.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.AppApplication;

/**
 * Short toasts on the application context, from any thread. A new message replaces the one on
 * screen; empty messages are not shown.
 */
public class ToastUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast current;

    public static void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message);
        } else {
            mainHandler.post(() -> showNow(message));
        }
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showNow(String message) {
        Context context = AppApplication.getContext();
        if (context == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        current.show();
    }
}
