/*
 * Closes the password-login screen by finishing its activity when the bound view is clicked.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.LoginByPassActivity;

public class LoginByPassCloseListener implements View.OnClickListener {
    public final LoginByPassActivity activity;

    public LoginByPassCloseListener(LoginByPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
