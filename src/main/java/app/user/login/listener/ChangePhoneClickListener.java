/*
 * Back handler for the change-phone screen: when codeSent is set, the click only calls setCodeSent
 * with false and returns; otherwise it finishes the activity.
 */
package app.user.login.listener;

import android.view.View;

import com.example.user.login.ChangePhoneActivity;

public class ChangePhoneClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.codeSent) {
            ChangePhoneActivity.setCodeSent(activity, false);
            return;
        }
        activity.finish();
    }
}
