/*
 * Countdown for the new-number code on the change-phone screen: each tick shows the remaining
 * whole seconds on tv_send_code_new, and on finish it clears the new-code flag and restores the
 * plain label.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.ChangePhoneActivity;

public class ChangePhoneCountDownTimer extends CountDownTimer {
    public final ChangePhoneActivity activity;

    public ChangePhoneCountDownTimer(ChangePhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ChangePhoneActivity.setNewCodeSent(activity, false);
        activity.tv_send_code_new.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds come from truncating division, so 1,500 ms left shows as 1 and the last partial
        // second is dropped.
        activity.tv_send_code_new.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
