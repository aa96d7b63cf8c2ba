/*
 * Closes the forgot-password screen by finishing its activity when the bound view is clicked.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.ForgetPasswordActivity;

public class ForgetPasswordCloseListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCloseListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
