package app.user.login.listener;

import android.view.View;

import com.example.user.login.LoginByPassActivity;

import f.a.a.a.b.a_2;

/**
 * Leaves password login for code login.
 */
public class LoginByPassLoginNavigateListener implements View.OnClickListener {
    public final LoginByPassActivity activity;

    public LoginByPassLoginNavigateListener(LoginByPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a_2.f().a("/user/loginactivity").navigation();
        // Finishing after navigating keeps back from returning to this screen.
        activity.finish();
    }
}
