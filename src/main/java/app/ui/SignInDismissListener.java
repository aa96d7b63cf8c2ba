/*
 * Click handler that only dismisses the sign-in dialog it was built with.
 */
package app.ui;

import android.view.View;

import com.example.common.widget.SignInDialog;

public class SignInDismissListener implements View.OnClickListener {  // 签到取消监听器

    public final SignInDialog dialog;

    public SignInDismissListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();  // 关闭对话框
    }
}
