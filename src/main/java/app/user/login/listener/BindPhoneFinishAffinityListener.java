package app.user.login.listener;

import android.view.View;

import com.example.user.login.BindPhoneActivity;

/**
 * Closes the bind screen; the login screen below it closed on login_success. (finishAffinity
 * would also close the main screen, which shares the task's affinity, and so the whole app.)
 */
public class BindPhoneFinishAffinityListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneFinishAffinityListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
