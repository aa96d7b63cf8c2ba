/*
 * Stand-in for the OpenInstall SDK (io.openinstall:openinstall-sdk, not served by the package registry): only the members this project calls.
 */
package com.fm.openinstall.model;

import java.io.Serializable;

/**
 * The data an install or wake-up link carried.
 */
public class AppData implements Serializable {

    private String data = "";

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data == null ? "" : data;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public String toString() {
        return "AppData{data='" + data + "'}";
    }
}
