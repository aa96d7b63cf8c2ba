package app.common.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's package name and version name.
 */
public class AppInfoUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The versionName of the installed package; "" when the package manager has none.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
