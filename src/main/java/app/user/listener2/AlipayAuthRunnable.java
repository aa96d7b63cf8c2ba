/*
 * Performs an Alipay authorization off the main thread. It passes the result map to the activity's
 * handler in a message tagged 10002.
 */
package app.user.listener2;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.syvenex.guoshuda.activity.user.AuthenticationActivity;

import java.util.Map;

public class AlipayAuthRunnable implements Runnable {

    public final AuthenticationActivity activity;
    public final String authInfo;

    public AlipayAuthRunnable(AuthenticationActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(activity);
        // authV2 blocks until the user finishes in Alipay. The true flag lets the SDK show its
        // loading UI.
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        // 10002 is the value AuthenticationAlipayHandler checks; any other value would be ignored
        // there.
        msg.what = 10002;
        msg.obj = result;
        AuthenticationActivity.getHandler(activity).sendMessage(msg);
    }
}
