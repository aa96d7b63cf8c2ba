/*
 * Countdown for the bind-phone resend control: each tick shows the remaining whole seconds on
 * tv_resend, and on finish it restores the plain label and clears the activity's code-sent flag.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.BindPhoneActivity;

public class BindPhoneCountDownTimer extends CountDownTimer {
    public final BindPhoneActivity activity;

    public BindPhoneCountDownTimer(BindPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tv_resend.setText("重新获取");
        BindPhoneActivity.setCodeSent(activity, false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,700 ms remaining shows as 4 followed by the suffix.
        activity.tv_resend.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
