/*
 * Lets a user enter a new password twice and sends it to the server. Clicking next runs
 * validateInput, which copies both trimmed entries into the password fields and checks their
 * length and equality. Only after that does submit show a progress dialog and send the first entry
 * with tag 10046. A 10046 reply shows a success toast and closes the screen, errors show the
 * server message, and onComplete closes the dialog.
 */
package com.example.user.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.login.listener.SetPassCloseListener;

/** 设置密码 */
public class SetPassActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.edit_pass)
    public EditText edit_pass;
    @BindView(R2.id.edit_pass_re)
    public EditText edit_pass_re;
    @BindView(R2.id.btn_next)
    public Button btn_next;

    /** 从其他页面踢出来 */
    public static final String KICK_OUT_EXTRA = "KICK_OUT";

    public static void start(Context context) {
        start(context, false);
    }
    public static void start(Context context,boolean kickOut) {
        Intent intent = new Intent(context, SetPassActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT_EXTRA, kickOut);
        context.startActivity(intent);
    }

    /**
     * Filled by validateInput and read by submit, so they hold the values from the last check.
     */
    public String password;
    public String passwordRe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pass;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("设置密码");
        top_bar.setLeftIcon(R.mipmap.icon_back,new SetPassCloseListener(this));
        top_bar.hideDivider();
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            //下一步
            submit();
        }
    }

    private void submit(){
        // Validation has to run first, because it is what fills the password field that is sent.
        if (!validateInput()){
            return;
        }
        ProgressDialogManager.show(this,"设置中...");
        BaseRequestBean requestBean = new BaseRequestBean();
        // Only the first entry is sent; the repeated entry serves only the equality check.
        requestBean.addParams("password",password);
        ApiRequests.setPassword(requestBean,this,10046);
    }

    private boolean validateInput(){
        password = edit_pass.getText().toString().trim();
        passwordRe = edit_pass_re.getText().toString().trim();
        // Length is counted after trimming and the bounds are inclusive: 6 to 18 characters pass,
        // so "abc12" (5 characters) and a 19-character entry are rejected.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 18){
            ToastUtil.show("请输入正确格式密码");
            return false;
        }
        // Both entries are trimmed before comparing, so entries that differ only in leading or
        // trailing spaces count as equal.
        if (!password.equals(passwordRe)){
            ToastUtil.show("两次密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void onData(int apiCore, BaseResponseData responseData) {
        // Replies with any other tag are ignored.
        if (apiCore == 10046){
            ToastUtil.show("设置成功");
            finish();
        }
    }

    @Override
    public void onError(int apiCore, String errorMsg) {
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }
}
