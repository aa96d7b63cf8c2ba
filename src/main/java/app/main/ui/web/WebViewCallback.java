package app.main.ui.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A screen that shows an H5 page: ActivityWebChromeClient reports the page's progress and its
 * file-chooser requests here.
 */
public interface WebViewCallback {
    void onProgressChanged(WebView view, int newProgress);

    void onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType);
}
