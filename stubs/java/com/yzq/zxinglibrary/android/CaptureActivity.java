/*
 * Stand-in for the zxing scanner library (com.github.yuzhiqiang1993:zxing, not served by the package registry): only the members this project calls.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;

/**
 * An empty screen in place of the camera scanner: it scans nothing, and going back returns
 * RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
}
