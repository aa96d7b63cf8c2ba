/*
 * Parses the Alipay result map once, in the constructor. It copies three entries, then splits
 * result on '&' and each pair at its first '='. It keeps only result_code, auth_code and
 * alipay_open_id. Changing result afterwards does not update the parsed fields.
 */
package com.syvenex.guoshuda.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, memo and result (a query string such as
 * "success=true&result_code=200&auth_code=..."), with the parts of result read out. With
 * removeBrackets, a value's surrounding quotes or braces are removed.
 */
public class AlpayAuthBean {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;
    public String authCode;
    public String alipayOpenId;

    /**
     * A null map leaves every field null; an empty result leaves the three parsed fields null.
     */
    public AlpayAuthBean(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int equals = pair.indexOf('=');
            // Skips pairs with no '=' (index -1) or an empty key (index 0).
            if (equals <= 0) {
                continue;
            }
            String key = pair.substring(0, equals);
            // Splits at the first '=', so a value may itself hold '='; for example,
            // "auth_code=a=b" gives "a=b".
            String value = pair.substring(equals + 1);
            if (removeBrackets) {
                value = stripBrackets(value);
            }
            // If a key appears twice, the later pair overwrites the earlier one.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    /**
     * Removes one pair of quotes or braces only when both ends match. "\"abc\"" gives abc and
     * "{x}" gives x, while "\"ab" or a single character is returned unchanged. A null value
     * throws.
     */
    public static String stripBrackets(String value) {
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getAuthCode() {
        return authCode;
    }
}
