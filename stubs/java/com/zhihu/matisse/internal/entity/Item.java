/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served by the package registry): only the members this project calls.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * One media item a filter looks at.
 */
public class Item {

    public final String mimeType;
    public final Uri uri;
    public final long size;

    public Item(String mimeType, Uri uri, long size) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
