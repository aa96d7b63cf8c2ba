/*
 * Countdown for the password-login resend control that shows the remaining whole seconds on
 * tv_resend.
 */
package app.user.login.listener;

import android.os.CountDownTimer;

import com.example.user.login.LoginByPassActivity;

public class LoginByPassCountDownTimer extends CountDownTimer {
    public final LoginByPassActivity activity;

    public LoginByPassCountDownTimer(LoginByPassActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Unlike the other login timers, finishing here resets only the label and touches no
        // code-sent flag.
        activity.tv_resend.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tv_resend.setText((millisUntilFinished / 1000) + "S重新获取");
    }
}
