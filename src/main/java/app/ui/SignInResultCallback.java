/*
 * Response handler for the sign-in request: shows the server's message, then reloads the sign-in
 * list so the dialog shows the result.
 */
package app.ui;

import com.example.common.bean.BaseResponseData;
import com.example.common.widget.SignInDialog;

import app.common.ui.ToastUtil;
import app.network.api.ResponseCallback;

public class SignInResultCallback implements ResponseCallback {  // 签到结果回调

    public final SignInDialog dialog;

    public SignInResultCallback(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onData(int code, BaseResponseData data) {
        ToastUtil.show(data.getMsg());  // 显示签到结果消息
        dialog.loadSignInList();  // 加载签到列表
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);
        // The list is reloaded on error too, so it matches the server whatever the outcome.
        dialog.loadSignInList();
    }

    @Override
    public void onComplete() {
    }
}
