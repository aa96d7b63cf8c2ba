/*
 * Starts LoginByPassActivity from the login screen and then finishes the login screen, so the
 * second screen replaces the first on the back stack.
 */
package app.user.login.listener;

import android.content.Context;
import android.view.View;

import com.example.user.login.LoginActivity;
import com.example.user.login.LoginByPassActivity;

public class LoginByPassNavigateListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginByPassNavigateListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginByPassActivity.start((Context) activity);
        activity.finish();
    }
}
