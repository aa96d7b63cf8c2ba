/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served by the package registry): only the members this project calls.
 */
package com.zhihu.matisse.internal.entity;

/**
 * Why an item cannot be picked, as a filter reports it.
 */
public class IncapableCause {

    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
