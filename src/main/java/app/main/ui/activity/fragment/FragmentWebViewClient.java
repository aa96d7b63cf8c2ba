package app.main.ui.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.ui.web.WebViewCallback;

/**
 * Keeps an H5 page's http(s) links inside its WebView; other links (weixin://, tel:, ...) are
 * handed to the app that handles them, and ignored when there is none.
 */
public class FragmentWebViewClient extends WebViewClient {
    public final WebViewCallback host;

    public FragmentWebViewClient(WebViewCallback host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app for this link
        }
        return true;
    }
}
