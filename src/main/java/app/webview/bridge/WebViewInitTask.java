/*
 * Registers the WebViewActivity as a LocationManager2 callback, then lowers location accuracy.
 */
package app.webview.bridge;

import com.syvenex.guoshuda.activity.draw.WebViewActivity;

import app.location.LocationManager2;

public class WebViewInitTask implements Runnable {

    public final WebViewActivity activity;

    public WebViewInitTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity must implement LocationManager2.LocationCallback, or this cast throws
        // ClassCastException.
        LocationManager2.getInstance().addCallback((LocationManager2.LocationCallback) activity);
        LocationManager2.getInstance().lowerAccuracy();
    }
}
