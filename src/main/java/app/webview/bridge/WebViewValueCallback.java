/*
 * ValueCallback for string results that keeps its WebViewActivity but ignores every value it
 * receives.
 */
package app.webview.bridge;

import android.webkit.ValueCallback;

import com.syvenex.guoshuda.activity.draw.WebViewActivity;

public class WebViewValueCallback implements ValueCallback<String> {

    public final WebViewActivity activity;

    public WebViewValueCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
