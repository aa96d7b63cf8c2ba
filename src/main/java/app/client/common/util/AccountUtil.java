package app.client.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config2.AppPrefs;

/**
 * Logging out: forgets the token and the user, then shows the main screen (logged out), as
 * BaseActivity.logout does.
 */
public class AccountUtil {

    public static void logout(Context context) {
        AppPrefs.saveToken("");
        AppPrefs.saveUserInfo(null);
        ARouter.getInstance().build("/app/mainactivity").navigation(context);
    }
}
