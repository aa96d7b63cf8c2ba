/*
 * Callback contract reporting a boolean result, a failure message and completion.
 */
package com.syvenex.guoshuda.common.http;

public interface DownloadInterface {

    void onSuccess(boolean b);

    void onFailure(String e);

    void onComplete();
}
