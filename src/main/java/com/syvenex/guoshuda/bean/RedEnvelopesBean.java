/*
 * Holds a count, a boolean flag, an image link, an int status and a url, with public fields plus
 * accessors and no logic; it is Serializable for Java object serialization.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class RedEnvelopesBean implements Serializable {

    public int count;
    public boolean haveActivity;
    public String imgUrl;
    public int status;
    public String url;

    public int getCount() {
        return count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The boolean accessor uses the is prefix, so the property name seen through it is
     * haveActivity, and it reads false until set.
     */
    public boolean isHaveActivity() {
        return haveActivity;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHaveActivity(boolean haveActivity) {
        this.haveActivity = haveActivity;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
