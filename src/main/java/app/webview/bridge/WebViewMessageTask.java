/*
 * Turns one JSON message from the WebViewActivity page into an action. The message is parsed into
 * HtmlInfoBean, and its action string picks a branch. Replies go back through
 * WebViewActivity.invokeJsCallback to the page's own callback name, except getLocation, which
 * replies to the activity's location callback name. Unknown actions do nothing, and any exception
 * is logged at debug level and otherwise dropped.
 */
package app.webview.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.example.common.bean.BannerBean;
import com.example.common.bean.WebViewBean;
import com.example.user.order.CreateAssistOrderActivity;
import com.syvenex.guoshuda.activity.draw.WebViewActivity;
import com.syvenex.guoshuda.bean.ActivityUserInfoBean;
import com.syvenex.guoshuda.bean.HtmlAddressBean;
import com.syvenex.guoshuda.bean.HtmlInfoBean;
import com.syvenex.guoshuda.bean.HtmlShareInfoBean;

import app.config2.AppPrefs;
import app.common.ui.BannerActionHandler;
import app.common.ui.ScreenUtils;
import com.alibaba.fastjson.JSON;

/**
 * Parses a JSON command from the web page and dispatches it.
 */
public class WebViewMessageTask implements Runnable {

    public final WebViewActivity activity;
    public final String json;

    public WebViewMessageTask(WebViewActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A null parse result ends the task without any reply.
            HtmlInfoBean parsed = JSON.parseObject(json, HtmlInfoBean.class);
            if (parsed == null) {
                return;
            }
            if (TextUtils.equals("getInitData", parsed.getAction())) {
                // Without a stored location, longitude and latitude are sent as 0 and the area
                // code as empty. Without an app config or shop, the shop id is 0.
                ActivityUserInfoBean info = new ActivityUserInfoBean(
                        AppPrefs.getToken(),
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAddressLng() : 0,
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAddressLat() : 0,
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode() : "",
                        AppPrefs.getAppConfig() != null && AppPrefs.getAppConfig().getShop() != null ? AppPrefs.getAppConfig().getShop().getId() : 0,
                        ScreenUtils.getScreenInfo(ScreenUtils.getDisplayMetrics(activity)));
                WebViewActivity.invokeJsCallback(activity, JSON.toJSONString(info), parsed.getCallback());
            } else if (TextUtils.equals("getOrdersId", parsed.getAction())) {
                // When the activity has no webViewBean, no reply is sent and the page's callback
                // is not called.
                if (activity.webViewBean != null) {
                    WebViewActivity.invokeJsCallback(activity, JSON.toJSONString(activity.webViewBean), parsed.getCallback());
                }
            } else if (TextUtils.equals("toShare", parsed.getAction())) {
                // A data payload that parses to null stops the task before the share dialog opens.
                HtmlShareInfoBean share = JSON.parseObject(parsed.getData(), HtmlShareInfoBean.class);
                if (share == null) {
                    return;
                }
                WebViewActivity.invokeShareDialog(activity, share);
            } else if (TextUtils.equals("helpNext", parsed.getAction())) {
                WebViewBean next = JSON.parseObject(parsed.getData(), WebViewBean.class);
                if (next == null) {
                    return;
                }
                // Only the record id of the parsed bean is passed on to start the assist-order
                // screen.
                CreateAssistOrderActivity.start(activity, next.getRecordId());
            } else if (TextUtils.equals("navBack", parsed.getAction())) {
                activity.onBackPressed();
            } else if (TextUtils.equals("getPacket", parsed.getAction())) {
                // Replies with the same webViewBean as getOrdersId, but without that branch's null
                // check, so the page gets a reply even when the bean is null.
                WebViewActivity.invokeJsCallback(activity, JSON.toJSONString(activity.webViewBean), parsed.getCallback());
            } else if (TextUtils.equals("getLocation", parsed.getAction())) {
                // The final argument is 1 with a stored location and 0 with the zero fallback, so
                // the two cases also differ in that field.
                HtmlAddressBean address = (AppPrefs.getUserLocation() != null)
                        ? new HtmlAddressBean(AppPrefs.getUserLocation().getAddressLng(), AppPrefs.getUserLocation().getAddressLat(), AppPrefs.getUserLocation().getAdCode(), 1)
                        : new HtmlAddressBean(0, 0, "", 0);
                // The stored address is answered first, then a location update is triggered.
                WebViewActivity.invokeJsCallback(activity, JSON.toJSONString(address), WebViewActivity.getLocationCallbackName(activity));
                WebViewActivity.triggerLocationUpdate(activity);
            } else if (TextUtils.equals("jumpToWallet", parsed.getAction())) {
                BannerBean target = JSON.parseObject(parsed.getData(), BannerBean.class);
                if (target == null) {
                    return;
                }
                // Reuses the banner-click handling for the wallet target, then finishes this
                // activity so the web page closes.
                BannerActionHandler.handleBannerClick(activity, target);
                activity.finish();
            } else if (TextUtils.equals("clearPassword", parsed.getAction())) {
                WebViewActivity.invokeClearClipboard(activity, activity);
            } else if (TextUtils.equals("PushViewController", parsed.getAction())) {
                BannerBean destination = JSON.parseObject(parsed.getData(), BannerBean.class);
                if (destination == null) {
                    return;
                }
                // Same banner handling as jumpToWallet, but the activity stays open.
                BannerActionHandler.handleBannerClick(activity, destination);
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", and passing the throwable
            // also logs its stack trace.
            Log.d("WebViewActivity", String.valueOf(e.getMessage()), e);
        }
    }
}
