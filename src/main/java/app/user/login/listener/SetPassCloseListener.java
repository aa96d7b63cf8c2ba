/*
 * Closes the set-password screen by finishing its activity when the bound view is clicked.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.SetPassActivity;

public class SetPassCloseListener implements View.OnClickListener {
    public final SetPassActivity activity;

    public SetPassCloseListener(SetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
