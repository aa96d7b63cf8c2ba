package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * A message from an H5 page: the action asked for, the JS callback to answer on, and its data as
 * JSON text.
 */
public class HtmlInfoBean implements Serializable {
    public String action;
    public String callback;
    public String data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
