/*
 * Umeng authorization listener for the authentication screen. Only a WeChat success leads to a
 * submission. It shows a "binding" progress dialog and sends the openid and access token with the
 * "wx" type. Errors show a long toast with the throwable's message, and start and cancel do
 * nothing.
 */
package app.user.listener2;

import android.widget.Toast;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.ui.dialog.ProgressDialogManager;

public class AuthenticationUmengListener implements UMAuthListener {

    public final AuthenticationActivity activity;

    public AuthenticationUmengListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Success reported for any other platform is ignored, with no dialog or toast.
        if (platform == SHARE_MEDIA.WEIXIN) {
            // 成功
            ProgressDialogManager.show(activity, "绑定中");
            // The map keys are read as given. A missing key yields null, which is passed on
            // unchanged, and the auth code is left empty for this path.
            AuthenticationActivity.submitAlipayAuth(activity, data.get("openid"), data.get("accessToken"), "", "wx");
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // 失败
        Toast.makeText(activity, "授权失败:" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }
}
