/*
 * Handles third-party authorization results through the Umeng UMAuthListener callbacks for the
 * login screen. On success it shows a progress dialog and passes the platform and the returned
 * key-value data to the activity. On error it shows a long toast; start and cancel do nothing.
 */
package app.user.login.listener;

import android.widget.Toast;

import com.example.user.login.LoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.ui.dialog.ProgressDialogManager;

import java.util.Map;

public class LoginAuthListener implements UMAuthListener {
    public final LoginActivity activity;

    public LoginAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> stringStringMap) {
        // The dialog is shown before the result is dispatched, so it is already visible while the
        // activity handles the login.
        ProgressDialogManager.show(activity, "登录中");
        LoginActivity.dispatchAuthResult(activity, share_media, stringStringMap);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // If getMessage() returns null, string concatenation prints it as "null".
        Toast.makeText(activity, "授权失败:" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}
