/*
 * Result callback that ApiRequests passes, with the caller's instanceId, to each request's
 * observer.
 */
package app.network.api;

import com.example.common.bean.BaseResponseData;

public interface ResponseCallback {
    void onData(int instanceId, BaseResponseData dataResponse);

    void onError(int instanceId, String errorMessage);

    void onComplete();
}
