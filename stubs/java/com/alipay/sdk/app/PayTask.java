/*
 * Stand-in for the Alipay SDK (not served by the package registry): only the members this project calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Never pays: payV2 answers "user cancelled" (resultStatus 6001) unless a test has set the answer
 * with {@link #answerForTests(Map)}.
 */
public class PayTask {

    private static volatile Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /** Blocks in the real SDK; here it answers at once. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = testAnswer;
        return answer != null ? new HashMap<>(answer) : cancelled();
    }

    /**
     * Test hook (not in the real SDK): the map every later payV2 returns, e.g. resultStatus 9000;
     * null restores the default "user cancelled".
     */
    public static void answerForTests(Map<String, String> answer) {
        testAnswer = answer == null ? null : new HashMap<>(answer);
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
