/*
 * Holds one bound account as public fields with plain getters and setters. Flags and the creation
 * time stay as strings, so comparisons are textual.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * One withdrawal account (WeChat or Alipay) bound to the user; isBind and open are "1" for yes.
 */
public class AuthenticationPlatformBean implements Serializable {
    public int id;
    public String avatar;
    public String realUserName;
    /**
     * Kept unparsed; any date handling is up to the caller.
     */
    public String createTime;
    /**
     * A String, so test it with "1".equals(isBind), which also handles null; open works the same
     * way.
     */
    public String isBind;
    public String open;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealUserName() {
        return realUserName;
    }

    public void setRealUserName(String realUserName) {
        this.realUserName = realUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
