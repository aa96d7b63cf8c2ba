/*
 * Collects an old password and a new password typed twice, checks them locally, and sends the old
 * and new ones to the server. Tapping btn_next runs checkInput, which copies the three fields into
 * instance strings, and goChangePass sends them with request code 10050 only if that check passes.
 * The progress dialog opened before the request is closed in onComplete or onError. A successful
 * onData shows a toast, closes the screen and posts "401" on the default EventBus.
 */
package com.example.user.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.example.user.R;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;
import com.example.common.widget.TopBar;
import app.ui.dialog.ProgressDialogManager;
import app.setting.listener.ChangePasswordCloseListener;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordActivity extends BaseActivity implements View.OnKeyListener, View.OnClickListener, ResponseCallback {
    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.edit_pass_old)
    EditText edit_pass_old;
    @BindView(R.id.edit_pass_new)
    EditText edit_pass_new;
    @BindView(R.id.edit_pass_renew)
    EditText edit_pass_renew;
    @BindView(R.id.btn_next)
    Button btn_next;


    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen in the task and
        // drops the activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("设置");
        // The back icon's click is handled by a ChangePasswordCloseListener built around this
        // activity.
        top_bar.setLeftIcon(R.mipmap.icon_back, new ChangePasswordCloseListener(this));
        top_bar.hideDivider();

        btn_next.setOnClickListener(this);
    }

    /**
     * Filled by checkInput and read by goChangePass, so goChangePass must run only after a
     * successful checkInput.
     */
    String oldPss = "";
    String newPass = "";
    String renewPass = "";

    private boolean checkInput() {
        oldPss = edit_pass_old.getText().toString();
        newPass = edit_pass_new.getText().toString();
        renewPass = edit_pass_renew.getText().toString();

        // The old and new fields must be non-empty, while the repeat field is left to the equality
        // test below. Example: old "a", new "b" and repeat "" passes here and fails the next
        // check.
        if (TextUtils.isEmpty(oldPss) || TextUtils.isEmpty(newPass)) {
            ToastUtil.show("请输入密码");
            return false;
        }

        // The comparison is exact with no trimming, so "abc " and "abc" count as different.
        if (!newPass.equals(renewPass)) {
            ToastUtil.show("两次新密码不一致");
            return false;
        }

        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (checkInput()) {
                    goChangePass();
                }
                break;
        }
    }

    private void goChangePass() {
        ProgressDialogManager.show(this, "提交中...");
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("newPwd", newPass);
        bean.addParams("oldPwd", oldPss);
        // Request code 10050 is the one onData acts on.
        ApiRequests.updatePassword(bean, this, 10050);
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }


    @Override
    public void onData(int requestCode, BaseResponseData baseResponseData) {
        if (requestCode == 10050) {
            ToastUtil.show("修改成功，返回登录");
            // finish() does not end this method, so the event below is still posted after the
            // screen is asked to close.
            finish();
            EventBus.getDefault().post("401");
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        ToastUtil.show(msg);
        // A network failure ends without onComplete, so the dialog is closed here too.
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }
}
