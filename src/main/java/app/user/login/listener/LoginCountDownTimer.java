/*
 * Countdown for the login screen's resend control: each tick shows the remaining whole seconds on
 * tv_resend, and on finish it restores the plain label and clears the flag through
 * setCodeSentFlag.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.LoginActivity;

public class LoginCountDownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public LoginCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tv_resend.setText("重新获取");
        LoginActivity.setCodeSentFlag(activity, false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 12,340 ms left becomes 12 through truncating division.
        activity.tv_resend.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
