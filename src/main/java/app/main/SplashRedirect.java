/*
 * Runnable for the welcome screen. It sends users who have not loaded the guide to the guide
 * screen and everyone else to the main screen's first tab.
 */
package app.main;

import com.syvenex.guoshuda.GuideActivity;
import com.syvenex.guoshuda.WelcomeActivity;

import app.config2.AppPrefs;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashRedirect implements Runnable {
    public final WelcomeActivity activity;

    public SplashRedirect(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AppPrefs.hasLoadGuide()) {
            GuideActivity.start(activity);
        } else {
            ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 0).navigation();
        }
        // The welcome screen is finished after either branch.
        activity.finish();
    }
}
