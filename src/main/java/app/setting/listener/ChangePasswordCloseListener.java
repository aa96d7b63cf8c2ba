/*
 * Click handler that closes the change password screen by finishing its activity, whatever view
 * was clicked.
 */
package app.setting.listener;

import android.view.View;

import com.example.user.setting.ChangePasswordActivity;

public class ChangePasswordCloseListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordCloseListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
