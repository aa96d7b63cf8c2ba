/*
 * Stand-in for the zxing scanner library (com.github.yuzhiqiang1993:zxing, not served by the package registry): only the members this project calls.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A screen in place of the camera scanner. When a test has put up a text with
 * {@link #scanForTests(String)}, it returns that text at once as the scanned content (RESULT_OK,
 * extra "codedContent", as the library does); otherwise it scans nothing, and going back returns
 * RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private static String pendingScan;

    /** Test hook (not in the real library): the text the next scan reads; used once. */
    public static synchronized void scanForTests(String text) {
        pendingScan = text;
    }

    static synchronized String takeScan() {
        String text = pendingScan;
        pendingScan = null;
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = takeScan();
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
            finish();
        }
    }
}
