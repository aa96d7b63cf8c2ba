/*
 * Routes the parsed responses of one request to a ResponseCallback tagged with requestCode. Code
 * 200, or no code, delivers data, and other codes except 401 become errors. A 401 only posts the
 * string "401" on the default EventBus and never reaches the callback. The request code cached
 * through ApiRequests keeps repeats from posting again.
 */
package app.network.api;

import android.text.TextUtils;

import com.example.common.bean.BaseResponseData;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public class SilentAuthObserver extends DisposableObserver<BaseResponseData> {
    public final int requestCode;
    public final ResponseCallback callback;

    public SilentAuthObserver(int requestCode, ResponseCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onNext(BaseResponseData result) {
        if (result.getCode() != null && result.getCode().equals("401")) {
            // Example: 401s for codes 3, 3, 5 post twice, for the first 3 and for 5.
            if(ApiRequests.getCachedValue() != requestCode) {
                ApiRequests.setCachedValue(requestCode);
                EventBus.getDefault().post(401 + "");
            }
        } else if (result.getCode() == null || result.getCode().equals("200")) {
            // An answer ends this request code's run of 401s, so its next expiry logs out again.
            if (ApiRequests.getCachedValue() == requestCode) {
                ApiRequests.setCachedValue(0);
            }
            callback.onData(requestCode, result);
        }else {
            // Only type "100" passes the server's msg through. Every other failure reports an
            // empty message.
            if (!TextUtils.isEmpty(result.getType())&&("100".equals(result.getType()))) {
                callback.onError(requestCode, result.getMsg());
            } else{
                callback.onError(requestCode,"");
            }

        }
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // An unresolved host gets a fixed prompt to turn on the network. Other throwables pass
        // their own message, which may be null.
        if (e instanceof UnknownHostException) {
            callback.onError(requestCode, "请打开网络连接");
        }else{
            callback.onError(requestCode, e.getMessage());
        }
    }
}
