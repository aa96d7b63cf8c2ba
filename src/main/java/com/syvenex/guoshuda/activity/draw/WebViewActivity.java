/*
 * Full-screen WebView page opened through the "/app/webviewactivity" route; it loads the draw URL
 * from the injected WebViewBean and exposes itself to page script as JXBJSBridge. Page messages
 * arrive through call and go to WebViewMessageTask, which reaches back through the static invoke
 * methods to answer script callbacks, show a share dialog, clear the clipboard or schedule a
 * location update. Location results arrive in onLocation and return to the page as JSON through
 * evaluateJsCallback. onCreate must inject before binding and loading, and onDestroy must tear
 * down the WebView before unbinding sets it to null.
 */
package com.syvenex.guoshuda.activity.draw;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import app.main.ui.web.ActivityWebChromeClient;
import app.main.ui.web.WebViewCallback;
import com.app.main.thread.UiScheduler;
import app.main.ui.activity.fragment.FragmentWebViewClient;
import app.webview.bridge.WebViewInitTask;
import app.webview.bridge.WebViewMessageTask;
import app.webview.bridge.WebViewValueCallback;
import app.location.LocationManager2;
import app.share.ShareDialog;
import com.example.common.bean.WebViewBean;
import com.example.common.share.ShareManager;
import com.example.common.widget.LollipopWebView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.HtmlAddressBean;
import com.syvenex.guoshuda.bean.HtmlShareInfoBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/webviewactivity")
public class WebViewActivity extends AppCompatActivity
        implements WebViewCallback, LocationManager2.LocationCallback {

    /**
     * Set by ARouter.inject in onCreate from the "webViewBean" intent extra, and null when that
     * extra cannot be parsed.
     */
    @Autowired
    public WebViewBean webViewBean;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.webView)
    public LollipopWebView webView;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    /**
     * Name of the page's script function that receives the location JSON from onLocation.
     */
    public String locationCallbackName = "appToJs_getLocation";
    public static String drawBeanKey = "activity_draw_bean";
    public static final String TAG = "WebViewActivity";
    public Unbinder unbinder;
    /**
     * Built when the field is initialised, with this activity, and installed in initWebView.
     */
    public WebViewClient webViewClient = new FragmentWebViewClient(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        // Injection must come before the null check below, and binding must come before
        // initWebView because that uses the bound webView.
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this);

        if (webViewBean != null) {
            initWebView(webViewBean.getDrawUrl());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This activity stops listening for locations before the WebView it writes to is
        // destroyed.
        LocationManager2.getInstance().removeCallback(this);
        webView.clearCache(true);
        // The WebView is taken out of the layout before destroy, and unbind comes last because it
        // sets webView and the other bound fields to null.
        rootLayout.removeView(webView);
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the activity only when there is no
        // history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("deprecation")
    private void initWebView(String url) {
        webView.setWebViewClient(webViewClient);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes every load come from the network even though app cache, database and
        // DOM storage are enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);
        //开启javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new ActivityWebChromeClient(this));

        /*
         * 开启插件支持
         */
        webSettings.setPluginState(WebSettings.PluginState.ON);

        /*
         * 允许混合内容
         */
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The activity itself is registered, so its @JavascriptInterface method call is what the
        // page reaches as JXBJSBridge.call.
        webView.addJavascriptInterface(this, "JXBJSBridge");
        webView.loadUrl(url);
    }

    @Override
    public void onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

    }

    @JavascriptInterface
    public void call(String json) {
        // Bridge methods run on a WebView background thread, so the json goes to
        // WebViewMessageTask through UiScheduler with zero delay instead of being handled here.
        UiScheduler.getInstance().postDelayed(new WebViewMessageTask(this, json), 0);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress can arrive after unbind has set the bar to null.
        if (progress == null) {
            return;
        }
        // A value of 100 hides the bar; any other value, such as 40, shows the bar at that value.
        if (newProgress == 100) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(newProgress);
        }
    }

    private void showShareDialog(HtmlShareInfoBean shareInfoBean) {
        String shareTitle = shareInfoBean.getTitle();
        String shareDesc = shareInfoBean.getContent();
        String imageUrl = shareInfoBean.getIconImage();
        String linkUrl = shareInfoBean.getWebpageUrl();
        String miniWebpageUrl = shareInfoBean.getMiniWebpageUrl();
        int shareContentType = shareInfoBean.getShareContentType();
        // shareContentType maps to the ShareDialog type: 0 or 1 give 0, 2 gives 1, 3 gives 2, and
        // any other value keeps the default 0.
        int shareType = 0;
        switch (shareContentType) {
            case 0:
            case 1:
                shareType = 0;
                break;
            case 2:
                shareType = 1;
                break;
            case 3:
                shareType = 2;
                break;
        }
        ShareDialog shareDialog = new ShareDialog(this, ShareManager.ShareType.ACTIVITY, R.style.dialogStyle, shareType);
        shareDialog.setTitle(shareTitle);
        shareDialog.setContent(shareDesc);
        shareDialog.setShareImg(imageUrl);
        shareDialog.setShareUrl(linkUrl);
        shareDialog.setPagePath(miniWebpageUrl);
        List<String> shareChannels = new ArrayList<>();
        // platformType picks one channel: 0 and 3 both give "wx", 1 gives "pyq" and 2 gives "qq";
        // any other value leaves the list empty.
        int mediumType = shareInfoBean.getPlatformType();
        switch (mediumType) {
            case 0:
                shareChannels.add("wx");
                break;
            case 1:
                shareChannels.add("pyq");
                break;
            case 2:
                shareChannels.add("qq");
                break;
            case 3:
                shareChannels.add("wx");
                break;
        }
        shareDialog.setChannels(shareChannels);
        shareDialog.show();
    }

    private void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //设置内容为空
        clipboard.setText(null);
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        HtmlAddressBean htmlAddressBean;
        if (aMapLocation != null) {
            // A found location is sent with flag 1; a null location is sent as zero coordinates,
            // an empty code and flag 0, so the page still gets a reply.
            htmlAddressBean = new HtmlAddressBean(aMapLocation.getLongitude(),
                    aMapLocation.getLatitude(), aMapLocation.getAdCode(), 1);
        } else {
            htmlAddressBean = new HtmlAddressBean(0.0, 0.0, "", 0);
        }
        String jsonString = JSON.toJSONString(htmlAddressBean);
        evaluateJsCallback(jsonString, locationCallbackName);
    }

    private void evaluateJsCallback(String result, String callbackName) {
        // Below API 19 nothing is sent, because evaluateJavascript does not exist there.
        if (Build.VERSION.SDK_INT >= 19) {
            // 转义后作为 JS 单引号字符串参数传入
            String escaped = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Example: the result {"c":"it's"} with the default name becomes
            // javascript:appToJs_getLocation('{"c":"it\'s"}'). Backslashes are escaped first so
            // the ones added by the later replacements are not doubled, and a null result arrives
            // as 'null'.
            webView.evaluateJavascript("javascript:" + callbackName + "('" + escaped + "')",
                    new WebViewValueCallback(this));
        }
    }

    private void scheduleLocationUpdate() {
        // Posts a WebViewInitTask on UiScheduler to run one second later; each call posts another
        // task.
        UiScheduler.getInstance().postDelayed(new WebViewInitTask(this), 1000);
    }

    // Accessors for WebViewMessageTask
    public static String getLocationCallbackName(WebViewActivity activity) {
        return activity.locationCallbackName;
    }

    /**
     * These static methods let code outside the class reach the private helpers, and each one just
     * delegates to the given activity.
     */
    public static void invokeJsCallback(WebViewActivity activity, String result, String callbackName) {
        activity.evaluateJsCallback(result, callbackName);
    }

    public static void invokeShareDialog(WebViewActivity activity, HtmlShareInfoBean shareInfoBean) {
        activity.showShareDialog(shareInfoBean);
    }

    public static void invokeClearClipboard(WebViewActivity activity, Context context) {
        activity.clearClipboard(context);
    }

    public static void triggerLocationUpdate(WebViewActivity activity) {
        activity.scheduleLocationUpdate();
    }
}
