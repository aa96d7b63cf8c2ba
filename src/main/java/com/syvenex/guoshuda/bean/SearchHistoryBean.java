/*
 * Holds the text of one earlier search as a single public field with a plain getter and setter.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * One past search.
 */
public class SearchHistoryBean implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
