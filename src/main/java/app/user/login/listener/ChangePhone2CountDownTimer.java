/*
 * Countdown for the second change-phone screen's send button: each tick writes the remaining whole
 * seconds before the suffix, and on finish it clears the code-sent flag and then restores the
 * plain label.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.ChangePhoneActivity2;

public class ChangePhone2CountDownTimer extends CountDownTimer {
    public final ChangePhoneActivity2 activity;

    public ChangePhone2CountDownTimer(ChangePhoneActivity2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ChangePhoneActivity2.setCodeSent(activity, false);
        activity.btn_send_code_new.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With 59,999 ms left, 59999 / 1000 is 59, so the button reads 59 followed by the suffix.
        activity.btn_send_code_new.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
