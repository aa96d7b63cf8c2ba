package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The user's free-order assistance for one goods: status (0 none, 1 running, 2 done), how many
 * helpers are still needed, when it runs out (epoch ms), the assistance order id and its draw page.
 */
public class AssistanceStatusBean implements Serializable {
    public int id;
    public int assistStatus;
    public int remainCount;
    public long outTime;
    public String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAssistStatus() {
        return assistStatus;
    }

    public void setAssistStatus(int assistStatus) {
        this.assistStatus = assistStatus;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
