package com.example.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for layouts. On Android 5.0-5.1 a WebView inflated with an AppCompat context crashes
 * on its resources; there it is given a context with the application's configuration.
 */
public class LollipopWebView extends WebView {

    public LollipopWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public LollipopWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    public static Context fixedContext(Context context) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk == 21 || sdk == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
