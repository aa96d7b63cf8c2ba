package app.user.login.listener;

import android.view.View;

import com.example.user.login.BindPhoneActivity;

/**
 * finishAffinity closes this activity and the ones below it in the task that share its affinity.
 */
public class BindPhoneFinishAffinityListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneFinishAffinityListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
