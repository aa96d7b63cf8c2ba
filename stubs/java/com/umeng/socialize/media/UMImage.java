/*
 * Stand-in for the Umeng share SDK (not served by the package registry): only the members this project calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share: a URL or path, or a drawable resource id.
 */
public class UMImage {

    private final String url;
    private final int resourceId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
        this.resourceId = resourceId;
    }
}
