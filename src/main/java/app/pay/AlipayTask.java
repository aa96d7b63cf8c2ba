/*
 * Runnable that makes one blocking Alipay payV2 call for an order string. It hands the raw result
 * map to the PayManager's handler as a message with what set to 0, and PayResultHandler turns that
 * into success or failure on the handler's thread.
 */
package app.pay;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayTask implements Runnable {
    public final PayTask payTask;
    public final String orderInfo;
    public final PayManager manager;

    public AlipayTask(PayManager manager, PayTask task, String orderInfo) {
        this.manager = manager;
        this.payTask = task;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        Map<String, String> result = payTask.payV2(orderInfo, true);

        Log.i("msp", result.toString());

        // 发送结果给handler
        Message msg = new Message();
        // A what of 0 is the only code PayResultHandler acts on.
        msg.what = 0;
        msg.obj = result;
        PayManager.getHandler(manager).sendMessage(msg);
    }
}
