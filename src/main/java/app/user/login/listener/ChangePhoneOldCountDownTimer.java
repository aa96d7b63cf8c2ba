/*
 * Countdown for the old-number code on the change-phone screen. It pairs with the new-number timer
 * on the same activity, and each uses its own flag setter and label. On finish it clears the
 * old-code flag and restores the label.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.ChangePhoneActivity;

public class ChangePhoneOldCountDownTimer extends CountDownTimer {
    public final ChangePhoneActivity activity;

    public ChangePhoneOldCountDownTimer(ChangePhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ChangePhoneActivity.setOldCodeSent(activity, false);
        activity.tv_code_send_old.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 30,200 ms remaining divides to 30, which is shown before the suffix.
        activity.tv_code_send_old.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
