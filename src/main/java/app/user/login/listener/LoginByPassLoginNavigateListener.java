/*
 * Switches from the password-login screen to the "/user/loginactivity" route through ARouter, then
 * finishes the current screen so it does not stay beneath the new one.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.LoginByPassActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginByPassLoginNavigateListener implements View.OnClickListener {
    public final LoginByPassActivity activity;

    public LoginByPassLoginNavigateListener(LoginByPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Navigation is requested before finish, so the new screen is launched from a context that
        // is still alive.
        ARouter.getInstance().build("/user/loginactivity").navigation();
        activity.finish();
    }
}
