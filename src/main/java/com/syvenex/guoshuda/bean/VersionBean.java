/*
 * Carries the server's answer to an update check as plain fields: two flags that decide whether
 * and how to update, plus a title, text and address to show to the user.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The newest app version: whether to update, whether the update is forced, and where to get it.
 */
public class VersionBean implements Serializable {
    public boolean update;
    public boolean forceUpdate;
    public String title;
    public String content;
    /**
     * Where the new version is fetched from; kept as a plain string and not parsed or checked
     * here.
     */
    public String url;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
