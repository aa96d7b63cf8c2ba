/*
 * Callback set that HttpClient uses: requestCode carries the caller's pageId, and onComplete
 * reports the end of the stream.
 */
package com.syvenex.guoshuda.common.http;

import com.syvenex.guoshuda.base.BaseResponseData;

public interface HttpInterface {

    void onSuccess(int requestCode, BaseResponseData responseData);

    void onFailure(int requestCode, String message);

    void onComplete();
}
