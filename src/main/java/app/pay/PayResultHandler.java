/*
 * Handler that receives the Alipay result map posted by AlipayTask, wraps it in PayResult and
 * reports success or failure to the PayManager's current callback.
 */
package app.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.common.bean.PayResult;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final PayManager manager;

    public PayResultHandler(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only messages with what set to 0 are handled, and obj must be the Map returned by payV2,
        // as the unchecked cast assumes.
        if (msg.what == 0) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String payResultStr = payResult.getResult();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // If the callback is null when the result arrives, the outcome is dropped without
                // notice.
                if (PayManager.getCallback(manager) != null)
                    PayManager.getCallback(manager).onSuccess();
            } else {
                if (PayManager.getCallback(manager) != null)
                    PayManager.getCallback(manager).onFailure();
            }
        }
    }
}
