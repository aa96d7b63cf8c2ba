/*
 * Sends the user to EMUI's floating-window manager by naming its activity explicitly, then passes
 * the intent to ConfirmDialog.startOrFallBack to be launched.
 */
package app.common.ui.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.common.ui.ConfirmDialog;

/**
 * Opens the floating-window manager of Huawei's phone manager (EMUI).
 */
public class HuaweiOverlayPermission {
    public static void request(Context context) {
        Intent intent = new Intent();
        // The component is named exactly, so the intent resolves only where this system app
        // exists.
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        ConfirmDialog.startOrFallBack(context, intent);
    }
}
