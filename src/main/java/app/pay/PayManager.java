/*
 * Lazily created singleton that starts WeChat and Alipay app payments. WeChat requests are sent
 * directly through an IWXAPI that is registered on first use. Alipay runs an AlipayTask on a new
 * thread, and the result comes back through this instance's PayResultHandler. That handler reports
 * to the single PayCallback set by setCallback, so the callback should be set before
 * payWithAlipay.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.common.bean.WXOlderReturnBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 使用单例模式
 */
public class PayManager {
    /**
     * App id used to create and register the WeChat API on first use.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public IWXAPI wxApi = null;
    public static PayManager instance = null;
    /**
     * Created together with the instance, so it binds to the looper of the thread that first calls
     * getInstance, and Alipay results are delivered on that thread.
     */
    public Handler handler = new PayResultHandler(this);
    public PayCallback callback;

    /**
     * 获取支付宝等到响应的消息响应的Handler
     */
    public static Handler getHandler(PayManager manager) {
        return manager.handler;
    }

    /**
     * 获取支付回调接口
     */
    public static PayCallback getCallback(PayManager manager) {
        return manager.callback;
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }

        return instance;
    }

    /**
     * 使用微信支付(微信app支付)功能
     */
    public void payWithWeChat(Context context, WXOlderReturnBean bean){

        // The API is created once with the context from the first call and reused for later
        // payments.
        if (wxApi == null){
            String appid = WX_APP_ID;
            wxApi = WXAPIFactory.createWXAPI(context, appid);
            wxApi.registerApp(appid);
        }

        PayReq payReq = new PayReq();

        // Without the WeChat app a toast is shown and nothing is sent. A null bean also returns
        // without sending.
        if (wxApi.isWXAppInstalled()) {
            //发送支付请求
            if (bean != null){
                payReq.appId = bean.getAppid();
                payReq.partnerId = bean.getPartnerid();
                payReq.prepayId = bean.getPrepayid();
                payReq.nonceStr = bean.getNoncestr();
                // PayReq takes the timestamp as a string, so the numeric value is concatenated
                // into one.
                payReq.timeStamp = bean.getTimestamp()+"";
                payReq.packageValue = bean.getPackageX();
                payReq.sign = bean.getSign();
                wxApi.sendReq(payReq);
            }else {
                return;
            }
        }else {
            Toast.makeText(context,"手机中没有安装微信客户端!",Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 使用支付宝支付功能
     */
    public void payWithAlipay(Activity activity, String payInfo) {
        // 新建任务
        final PayTask payTask = new PayTask(activity);

        // The task keeps this manager so it can look up the handler when the payment finishes.
        Runnable alipayTask = new AlipayTask(this, payTask, payInfo);

        // 开启子线程支付
        Thread alipayThread = new Thread(alipayTask);
        alipayThread.start();
    }

    /**
     * 支付回调接口
     */
    public interface PayCallback {
        void onFailure();

        void onSuccess();
    }
    /**
     * 设置回调接口
     */
    public void setCallback(PayCallback callback) {
        // Replaces any previous callback, so only one listener receives results at a time.
        this.callback = callback;
    }
}
