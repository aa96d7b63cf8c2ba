/*
 * Handler that receives the Alipay auth result from AlipayAuthRunnable. It wraps the result map in
 * an AlpayAuthBean and submits only the auth code to the activity under the "alipay" type.
 */
package app.user.listener2;

import android.os.Handler;
import android.os.Message;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;
import com.syvenex.guoshuda.bean.AlpayAuthBean;

import java.util.Map;

public class AuthenticationAlipayHandler extends Handler {

    public final AuthenticationActivity activity;

    public AuthenticationAlipayHandler(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are dropped silently.
        if (msg.what == 10002) {
            AlpayAuthBean bean = new AlpayAuthBean((Map<String, String>) msg.obj, true);
            // The first two arguments are empty for Alipay; the WeChat path fills them with openid
            // and token instead.
            AuthenticationActivity.submitAlipayAuth(activity, "", "", bean.getAuthCode(), "alipay");
        }
    }
}
