package app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.base.AppApplication;

/**
 * Screen sizes for dialogs and the H5 pages, read from the application's resources (or the
 * system's before the application is up).
 */
public class ScreenUtils {
    /**
     * Dialogs take this share of the screen width.
     */
    public static final float DIALOG_WIDTH_RATIO = 0.8f;

    public static DisplayMetrics appMetrics() {
        Context context = AppApplication.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return appMetrics().widthPixels;
    }

    public static int getDialogWidth() {
        return (int) (getScreenWidth() * DIALOG_WIDTH_RATIO);
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity == null) {
            metrics.setTo(appMetrics());
            return metrics;
        }
        metrics.setTo(activity.getResources().getDisplayMetrics());
        return metrics;
    }

    /**
     * The status bar height in dp for the given screen, which H5 pages use to lay out their own
     * title bar under it.
     */
    public static int getScreenInfo(DisplayMetrics metrics) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        int px = id > 0 ? system.getDimensionPixelSize(id) : 0;
        float density = metrics != null && metrics.density > 0 ? metrics.density : 1f;
        return Math.round(px / density);
    }

    /**
     * A dimension read as float pixels, rounded to whole pixels.
     */
    public static int toIntSize(float pixels) {
        return Math.round(pixels);
    }

    public static int convertDimension(float pixels) {
        return toIntSize(pixels);
    }
}
