/*
 * Hosts a web page in a WebView and bridges it to native features. newInstance stores the URL in
 * the arguments, and initView reads it back so initWebView can configure the WebView and load the
 * page. Page JavaScript reaches native code through the "JXBJSBridge" object's call method. Native
 * results go back to the page by evaluateJs, which calls a named JS function with one string
 * argument; location fixes and picked positions are sent this way as fastjson JSON. Public static
 * helpers take the fragment as an argument so code outside the class can reach its private methods
 * and callback names.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.location.LocationManager2;
import app.share.ShareDialog;
import app.fragment.bridge.FragmentClipboardTask;
import app.fragment.bridge.FragmentInitTask;
import app.fragment.bridge.FragmentMessageTask;
import app.fragment.bridge.FragmentValueCallback;
import app.main.ui.activity.fragment.FragmentWebViewClient;
import com.app.main.thread.UiScheduler;
import app.main.ui.web.ActivityWebChromeClient;
import app.main.ui.web.WebViewCallback;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.example.common.bean.PickPositionBean;
import com.example.common.share.ShareManager;
import com.example.common.widget.LollipopWebView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.HtmlAddressBean;
import com.syvenex.guoshuda.bean.HtmlShareInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment implements WebViewCallback, LocationManager2.LocationCallback {

    /**
     * Tag for the debug log of the location JSON in onLocation.
     */
    public static final String LOG_TAG = "WebViewActivity";

    /**
     * Argument key written by newInstance and read by initView; both must use the same key or the
     * page never loads.
     */
    public static String URL_KEY = "activity_url";
    /**
     * Request code that onActivityResult matches before it reads the result as a picked position.
     */
    public static final int REQUEST_PICK_POSITION = 10001;
    /**
     * These three views are assigned by ActivityFragment_ViewBinding and set back to null on
     * unbind, so code that runs late must check them for null.
     */
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.webView)
    public LollipopWebView webView;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Before super, which unbinds the views.
        LocationManager2.getInstance().removeCallback(this);
        webView.clearCache(true);
        // A WebView must be detached from the view hierarchy before destroy is called on it.
        rootLayout.removeView(webView);
        webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // With no arguments, initWebView is skipped and the WebView stays unconfigured and empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String url = arguments.getString(ActivityFragment.URL_KEY);
            initWebView(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press for in-page history; false lets the caller handle
        // it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onVisible resumes them.
        webView.pauseTimers();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        webView.resumeTimers();
        webView.onResume();
    }

    public void postInitialTask() {
        FragmentClipboardTask fragmentClipboardTask = new FragmentClipboardTask(this);
        // Zero delay still defers the clipboard task until after the current call returns.
        UiScheduler.getInstance().postDelayed(fragmentClipboardTask, 0);
    }

    public static void shareHtmlInfo(ActivityFragment activityFragment, HtmlShareInfoBean shareInfoBean) {
        activityFragment.showShareDialog(shareInfoBean);
    }

    public static ActivityFragment newInstance(String url) {
        ActivityFragment activityFragment = new ActivityFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ActivityFragment.URL_KEY, url);
        activityFragment.setArguments(arguments);
        return activityFragment;
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(String url) {
        // webViewClient is a field initializer, so it is already set by the time initView runs.
        webView.setWebViewClient(webViewClient);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setGeolocationEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes loads ignore the HTTP cache even though DOM storage and the app
        // cache are enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new ActivityWebChromeClient(this));
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes this object to page scripts as window.JXBJSBridge; from API 17 on, only
        // @JavascriptInterface methods such as call are visible to them.
        webView.addJavascriptInterface(this, "JXBJSBridge");
        webView.loadUrl(url);
    }

    public static void launchWeChatFor(ActivityFragment activityFragment) {
        activityFragment.launchWeChat();
    }

    private void launchWeChat() {
        // startActivity throws ActivityNotFoundException when no installed app handles the weixin
        // scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
    }

    public static void clearClipboardFor(ActivityFragment activityFragment, Context context) {
        activityFragment.clearClipboard(context);
    }

    private void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        // Setting null text clears the current primary clip.
        clipboard.setText(null);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // progress is null once the views are unbound, and callbacks can still arrive then.
        if (progress == null) {
            return;
        }
        // 100 means the page has finished loading, so the bar is hidden instead of updated.
        if (newProgress == 100) {//加载完毕
            progress.setVisibility(View.GONE);
        } else {//加载中
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(newProgress);
        }
    }

    @Override
    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {

    }

    private void showShareDialog(HtmlShareInfoBean shareInfoBean) {
        String title = shareInfoBean.getTitle();
        String content = shareInfoBean.getContent();
        String imageUrl = shareInfoBean.getIconImage();
        String linkUrl = shareInfoBean.getWebpageUrl();
        String miniWebpageUrl = shareInfoBean.getMiniWebpageUrl();
        // Content types 0 and 1 map to 0, 2 maps to 1 and 3 maps to 2; any other value keeps the
        // default 0. For example, content type 3 passes shareType 2 to the dialog.
        int shareType = 0;
        switch (shareInfoBean.getShareContentType()) {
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
        ShareDialog shareDialog = new ShareDialog(getContext(), ShareManager.ShareType.ACTIVITY, R.style.dialogStyle, shareType);
        shareDialog.setTitle(title);
        shareDialog.setContent(content);
        shareDialog.setShareImg(imageUrl);
        shareDialog.setShareUrl(linkUrl);
        shareDialog.setPagePath(miniWebpageUrl);

        // Platform types 0 and 3 both add "wx", 1 adds "pyq" and 2 adds "qq"; any other value
        // leaves the channel list empty.
        List<String> channels = new ArrayList<>();
        switch (shareInfoBean.getPlatformType()) {
            case 0:
                channels.add("wx");
                break;
            case 1:
                channels.add("pyq");
                break;
            case 2:
                channels.add("qq");
                break;
            case 3:
                channels.add("wx");
                break;
        }
        shareDialog.setChannels(channels);
        shareDialog.show();
    }

    public static String getJsLocationCallback(ActivityFragment activityFragment) {
        return activityFragment.jsLocationCallback;
    }

    public static void startLocating(ActivityFragment activityFragment) {
        activityFragment.requestLocation();
    }

    private void requestLocation() {
        FragmentInitTask fragmentInitTask = new FragmentInitTask(this);
        // Returns at once; FragmentInitTask runs one second later through UiScheduler.
        UiScheduler.getInstance().postDelayed(fragmentInitTask, 1000);
    }

    /**
     * WebView calls bridge methods on a thread of its own, not the main thread, so the message is
     * wrapped in a FragmentMessageTask and posted instead of being handled here.
     */
    @JavascriptInterface
    public void call(String msg) {
        FragmentMessageTask messageTask = new FragmentMessageTask(this, msg);
        UiScheduler.getInstance().postDelayed(messageTask, 0);
    }

    public static String getJsPasswordCallback(ActivityFragment activityFragment) {
        return activityFragment.jsPasswordCallback;
    }

    public static void callJsFunction(ActivityFragment activityFragment, String params, String functionName) {
        activityFragment.evaluateJs(params, functionName);
    }

    @Override
    public void onLocation(AMapLocation location) {
        HtmlAddressBean htmlAddressBean;
        // The last constructor argument is 1 for a real fix. A null location still calls back,
        // with longitude 0, latitude 0, an empty adCode and flag 0.
        if (location != null) {
            htmlAddressBean = new HtmlAddressBean(location.getLongitude(),
                location.getLatitude(),
                location.getAdCode(),
                1);
        } else {
            htmlAddressBean = new HtmlAddressBean(0, 0, "", 0);
        }
        Log.d(LOG_TAG, JSON.toJSONString(htmlAddressBean));
        evaluateJs(JSON.toJSONString(htmlAddressBean), jsLocationCallback);
    }

    /**
     * Below API 19 (KitKat) this does nothing, because evaluateJavascript does not exist there.
     */
    private void evaluateJs(String params, String functionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // params go into a single-quoted JS string literal
            String escapedParams = params == null ? null : params.replace("\\", "\\\\").replace("'", "\\'");
            webView.evaluateJavascript("javascript:" + functionName + "('" + escapedParams + "')", new FragmentValueCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_POSITION) {
            // data is read only for RESULT_OK and is then expected to carry a serializable
            // PickPositionBean under "data".
            if (resultCode == Activity.RESULT_OK) {
                PickPositionBean pickPositionBean = (PickPositionBean) data
                    .getSerializableExtra("data");
                String jsonString = JSON.toJSONString(pickPositionBean);
                evaluateJs(jsonString, jsSelectedPointCallback);
            }
        }
    }

    /**
     * Names of the page's JS callback functions, passed to evaluateJs and read from outside
     * through the static getters.
     */
    public WebViewClient webViewClient = new FragmentWebViewClient(this);
    public String jsSelectedPointCallback = "appToJs_selectedPoint";
    public String jsPasswordCallback = "appToJs_password";
    public String jsLocationCallback = "appToJs_getLocation";

}
