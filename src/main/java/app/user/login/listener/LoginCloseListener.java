/*
 * Closes the login screen by finishing its activity when the bound view is clicked.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.LoginActivity;

public class LoginCloseListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
