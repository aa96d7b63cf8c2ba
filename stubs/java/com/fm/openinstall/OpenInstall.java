/*
 * Stand-in for the OpenInstall SDK (io.openinstall:openinstall-sdk, not served by the package registry): only the members this project calls.
 */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

/**
 * No wake-up data unless a test has set some with {@link #wakeUpForTests(AppData)}. The listener
 * type is the project's own copy of the SDK's AppWakeUpListener.
 */
public final class OpenInstall {

    private static volatile AppData testWakeUp;

    private OpenInstall() {
    }

    public static void init(Context context) {
    }

    /**
     * Answers the listener through the main Looper: with the test's wake-up data, or with null
     * data (no wake-up). Returns whether there was wake-up data.
     */
    public static boolean getWakeUp(Intent intent, final AppWakeUpListener listener) {
        final AppData data = testWakeUp;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onWakeUpFinish(data, null);
                }
            });
        }
        return data != null;
    }

    /** Test hook (not in the real SDK): the data every later getWakeUp hands over; null for none. */
    public static void wakeUpForTests(AppData data) {
        testWakeUp = data;
    }
}
