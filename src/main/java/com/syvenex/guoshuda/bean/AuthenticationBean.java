/*
 * Groups the two account records, wx and alipay, behind plain getters and setters; callers must
 * null-check each before use.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The user's withdrawal accounts; each is null while none is bound.
 */
public class AuthenticationBean implements Serializable {
    public AuthenticationPlatformBean wx;
    public AuthenticationPlatformBean alipay;

    public AuthenticationPlatformBean getWx() {
        return wx;
    }

    public void setWx(AuthenticationPlatformBean wx) {
        this.wx = wx;
    }

    public AuthenticationPlatformBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AuthenticationPlatformBean alipay) {
        this.alipay = alipay;
    }
}
