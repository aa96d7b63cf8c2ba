/*
 * Closes the bind-phone screen by finishing its activity when the bound view is clicked.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.BindPhoneActivity;

public class BindPhoneCloseListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneCloseListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
