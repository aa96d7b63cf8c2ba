/*
 * Starts payments through two SDKs. WexPay sends a WeChat pay request built from a server order,
 * and AliPay runs an Alipay order string on a background thread. The Alipay result comes back
 * through mHandler, which maps status "9000" to IPayListener.onSuccess and any other status to
 * onFail; the WeChat path never calls the listener. One shared instance, obtained from
 * getInstance, holds the WeChat API object and the listener across calls.
 */
package com.syvenex.guoshuda.activity.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.syvenex.guoshuda.bean.PayResult;
import com.syvenex.guoshuda.bean.WXOlderReturnBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    IWXAPI msgApi = null;
    private static PayHelper mPayHelper;

    /**
     * Creates the instance lazily on the first call and returns that same one afterwards.
     */
    public static PayHelper getInstance() {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper();
        }
        return mPayHelper;
    }


    public void WexPay(Context context, WXOlderReturnBean wxOlderReturnBean) {
        // The WeChat API object is created and registered once, with the first context passed in,
        // and reused for later payments.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(context, WX_APP_ID); // appid
            msgApi.registerApp(WX_APP_ID); // appid
        }

        PayReq req = new PayReq();
        // When the WeChat app is not installed, a toast is shown and no request is sent.
        if (!msgApi.isWXAppInstalled()) {
            Toast.makeText(context, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }

        // A null order bean sends nothing and shows nothing.
        if (wxOlderReturnBean !=null ){
            req.appId = wxOlderReturnBean.getAppid(); // Appid
            req.partnerId = wxOlderReturnBean.getPartnerid(); // 你的微信商户平台id
            req.prepayId = wxOlderReturnBean.getPrepayid();// 预支付id
            req.nonceStr = wxOlderReturnBean.getNoncestr();// 32位内的随机字符串
            // The timestamp is made into a string by concatenation because PayReq holds it as
            // text.
            req.timeStamp = ""+wxOlderReturnBean.getTimestamp(); // 时间戳
            req.packageValue = wxOlderReturnBean.getPackageX(); // 暂填"Sign=WXPay"
            req.sign = wxOlderReturnBean.getSign(); // 签名
            msgApi.sendReq(req);
        }


    }


    public void AliPay(Activity activity, String alyOderPayInfo) {

        final String orderInfo = alyOderPayInfo;   // 订单信息
        final PayTask alipay = new PayTask(activity);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Passing true asks the Alipay SDK to show its loading view; the returned map is
                // wrapped in PayResult on the handler side.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result is handed to mHandler so that the listener runs on the handler's
                // thread rather than on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    //商户自己维护的一个常量
    private static final int SDK_PAY_FLAG = 0;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this PayHelper, which
     * is the thread of the first getInstance call. That thread must have a Looper, or construction
     * throws.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();

                    // Only the exact string "9000" counts as success; a null status or any other
                    // code goes to onFail.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mIPayListener != null) {
                            // If no listener is set, the result is dropped.
                            mIPayListener.onSuccess();
                        }

                    } else {
                        if (mIPayListener != null) {
                            mIPayListener.onFail();
                        }

                    }
                    break;
                }

            }
        }

        ;
    };


    /**
     * 支付接口监听
     */
    public interface IPayListener {

        /**
         * 成功
         */
        void onSuccess();


        /**
         * 失败
         */
        void onFail();


    }


    /**
     * A single listener is shared by all payments, and each setIPayListener call replaces the
     * previous one. It is read when each Alipay result arrives, not when the payment starts.
     */
    private IPayListener mIPayListener;

    public void setIPayListener(IPayListener mIPayListener) {
        this.mIPayListener = mIPayListener;
    }

}
