/*
 * Response handler for the sign-in list request: replaces the dialog's list with the parsed
 * payload and hands it to the adapter. Errors are shown as a toast.
 */
package app.ui;

import com.example.common.bean.BaseResponseData;
import com.example.common.bean.SignInBean;
import com.example.common.widget.SignInDialog;

import app.common.ui.ToastUtil;
import app.network.api.ResponseCallback;
import com.alibaba.fastjson.JSON;

public class SignInListCallback implements ResponseCallback {  // 签到列表回调

    public final SignInDialog dialog;

    public SignInListCallback(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onData(int code, BaseResponseData data) {
        // Empties the old list object, which the adapter may still hold from an earlier setItems,
        // before the field is pointed at a new list.
        dialog.signInList.clear();  // 清空现有数据
        dialog.signInList = JSON.parseArray(JSON.toJSONString(data.getData()), SignInBean.class);  // 解析签到列表
        SignInDialog.getAdapter(dialog).setItems(dialog.signInList);  // 设置适配器数据
        SignInDialog.getAdapter(dialog).notifyDataSetChanged();  // 通知适配器更新
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);  // 显示错误消息
    }

    @Override
    public void onComplete() {
    }
}
