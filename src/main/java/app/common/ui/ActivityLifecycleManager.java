package app.common.ui;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Knows which of the app's screens is in front. A dialog for a screen that is not in front can
 * only be seen as an overlay window, which needs the overlay permission.
 */
public class ActivityLifecycleManager {
    public static final ActivityLifecycleManager instance = new ActivityLifecycleManager();

    public WeakReference<Activity> resumed = new WeakReference<>(null);

    public static ActivityLifecycleManager getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public void onPause() {
        resumed = new WeakReference<>(null);
    }

    /**
     * True when the activity is not the one in front and the app may draw overlays.
     */
    public boolean needsOverlayWindow(Activity activity) {
        if (resumed.get() == activity) {
            return false;
        }
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity);
    }
}
