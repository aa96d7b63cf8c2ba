/*
 * Routes the parsed responses of one request to a ResponseCallback tagged with requestCode. Code
 * 200, or no code, delivers data, and other codes except 401 become errors. The first 401 in a run
 * posts "401" on the default EventBus and also reports a fixed session-expired error to the
 * callback.
 */
package app.network.api;

import android.text.TextUtils;

import com.example.common.bean.BaseResponseData;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public class ExpiredSessionObserver   extends DisposableObserver<BaseResponseData> {
    public final int requestCode;
    public final ResponseCallback callback;

    public ExpiredSessionObserver(int requestCode, ResponseCallback callback) {
        super();
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onNext(BaseResponseData result) {
        // TextUtils.equals treats a null code as unequal, so null falls through to the data
        // branch. Example: a repeat 401 for a request code already cached posts nothing and
        // reaches no callback method at all.
        if (TextUtils.equals("401", result.getCode())) {
            if(ApiRequests.getCachedValue() != requestCode) {
                ApiRequests.setCachedValue(requestCode);
                EventBus.getDefault().post(401 + "");
                callback.onError(requestCode, "登录过期,请重新登录!");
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
