/*
 * Stand-in for the Alipay SDK (not served by the package registry): only the members this project calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Never authorises: authV2 answers "user cancelled" (resultStatus 6001) unless a test has set the
 * answer with {@link #answerForTests(Map)}.
 */
public class AuthTask {

    private static volatile Map<String, String> testAnswer;

    public AuthTask(Activity activity) {
    }

    /** Blocks in the real SDK; here it answers at once. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = testAnswer;
        return answer != null ? new HashMap<>(answer) : PayTask.cancelled();
    }

    /**
     * Test hook (not in the real SDK): the map every later authV2 returns; null restores the default
     * "user cancelled".
     */
    public static void answerForTests(Map<String, String> answer) {
        testAnswer = answer == null ? null : new HashMap<>(answer);
    }
}
