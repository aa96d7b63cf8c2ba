package app.main.ui.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes an H5 page's loading progress and file-chooser requests to the screen showing it.
 */
public class ActivityWebChromeClient extends WebChromeClient {
    public final WebViewCallback host;

    public ActivityWebChromeClient(WebViewCallback host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        host.onProgressChanged(view, newProgress);
    }

    /**
     * The screen owns the callback from here on (it must answer it, with null when cancelled).
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        host.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return true;
    }
}
