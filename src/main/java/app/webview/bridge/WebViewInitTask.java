package app.webview.bridge;

import com.syvenex.guoshuda.activity.draw.WebViewActivity;

import app.common.core.location.LocationHelper;

public class WebViewInitTask implements Runnable {

    public final WebViewActivity activity;

    public WebViewInitTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LocationHelper.getInstance().addCallback((LocationHelper.LocationCallback) activity);
        LocationHelper.getInstance().lowerAccuracy();
    }
}
