package app.client.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config2.AppPrefs;

/**
 * Logging out: forgets the token and the user, then shows the login screen, as
 * BaseActivity.toLogin does.
 */
public class AccountUtil {

    public static void logout(Context context) {
        AppPrefs.saveToken("");
        AppPrefs.saveUserInfo(null);
        ARouter.getInstance().build("/user/loginactivity").navigation(context);
    }
}
