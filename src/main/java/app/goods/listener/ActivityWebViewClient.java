/*
 * Routes every link clicked in a web view back into the same view, so pages open in place rather
 * than in another app, for the goods detail screen.
 */
package app.goods.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class ActivityWebViewClient extends WebViewClient {

    public final GoodsDetailActivity activity;

    public ActivityWebViewClient(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true tells the platform the load is already handled,
        // so it starts no navigation of its own.
        view.loadUrl(url);
        return true;
    }
}
