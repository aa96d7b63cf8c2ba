/*
 * Static helpers for reading resources, screen metrics and scroll state from a Context or
 * RecyclerView. Each width-fraction getter multiplies the display width in pixels by a fixed
 * factor and truncates to int. The file also covers dp conversion, keyboard hiding and detection
 * of a list scrolled to its end.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public class ResourceUtils {

    public static int getColorById(Context context, int resId) {
        // getColor(int) and getDrawable(int) here are the Resources overloads without a Theme
        // argument.
        return context.getResources().getColor(resId);
    }

    public static int getDimensionPixelSizeById(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawableById(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    public static Integer getIntegerById(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    public static String getStringById(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String[] getStringArrayById(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction2048(Context context) {
        // Truncates twice because it chains off getWidthFraction32. At width 1080: 1080 × .32 =
        // 345.6 → 345, then 345 × .64 = 220.8 → 220. Direct 1080 × .2048 would give 221.
        return (int) (ResourceUtils.getWidthFraction32(context) * .64);
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction32(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .32);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction30(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .3);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such dimen exists, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction4267(Context context) {
        // Example at width 1080: 1080 × .42668 = 460.81 → 460.
        return (int) (ResourceUtils.getScreenWidth(context) * .42668);
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction2987(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .298676);
    }

    public static int getFullWidth(Context context) {
        // Multiplying by 1 returns the raw screen width unchanged.
        return ResourceUtils.getScreenWidth(context) * 1;
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction24(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .24);
    }


    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction067(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .067);
    }

    /**
     * context 屏幕的百分之多少
     *
     * @param context current context
     */
    public static int getWidthFraction40(Context context) {
        return (int) (ResourceUtils.getScreenWidth(context) * .4);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
        // truncating. Example: 1 dp at density 1.5 → 1.5 + 0.5 → 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view's window token selects the window whose keyboard is hidden. HIDE_NOT_ALWAYS
            // leaves a keyboard that was shown with SHOW_FORCED open.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Here "range" holds the visible extent plus offset, which is the bottom edge of the
            // visible window. "extent" holds the full scroll range. Example: extent 800 + offset
            // 1200 = 2000 ≥ range 2000 → true. A null view returns false.
            int range = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
            int extent = recyclerView.computeVerticalScrollRange();
            if (range >= extent) {
                return true;
            }
        }
        return false;
    }
}
