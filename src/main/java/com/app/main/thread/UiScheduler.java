package com.app.main.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay. One instance serves the whole app.
 */
public class UiScheduler {
    public static final UiScheduler instance = new UiScheduler();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static UiScheduler getInstance() {
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
