/*
 * Click handler that starts a sign-in through SignInDialog.signIn on the dialog it was built with.
 */
package app.ui;

import android.view.View;

import com.example.common.widget.SignInDialog;

public class SignInConfirmListener implements View.OnClickListener {  // 签到确认监听器

    public final SignInDialog dialog;

    public SignInConfirmListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.signIn();  // 执行签到
    }
}
