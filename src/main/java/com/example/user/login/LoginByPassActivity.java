/*
 * Runs the phone-and-password login screen: initViews wires the top bar, the click handlers and a
 * pre-checked agreement box, and onClick validates input before doLogin sends the credentials with
 * device and push identifiers. Every request passes this activity as its ResponseCallback together
 * with a numeric tag, and onData switches on that tag to chain the steps. A login reply that
 * carries a token stores it and triggers checkToken, whose 10005 reply saves the user info and
 * closes the screen. The views are public fields filled by LoginByPassActivity_ViewBinding, so
 * they can be used only between binding and unbind.
 */
package com.example.user.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.DeviceUtils;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.user.login.listener.LoginByPassCloseListener;
import app.user.login.listener.LoginByPassCountDownTimer;
import app.user.login.listener.LoginByPassLoginNavigateListener;

import org.greenrobot.eventbus.Subscribe;

/** 密码登录 */
public class LoginByPassActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.phone_layout)
    public RelativeLayout phone_layout;
    @BindView(R2.id.edit_phone)
    public EditText edit_phone;
    @BindView(R2.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R2.id.code_layout)
    public RelativeLayout code_layout;
    @BindView(R2.id.edit_pass)
    public EditText edit_pass;
    @BindView(R2.id.iv_clear_code)
    public ImageView iv_clear_code;
    @BindView(R2.id.tv_hint)
    public TextView tv_hint;
    @BindView(R2.id.tv_resend)
    public TextView tv_resend;
    @BindView(R2.id.btn_login)
    public Button btn_login;
    @BindView(R2.id.cb_agreement)
    public CheckBox cb_agreement;
    @BindView(R2.id.tv_register_agreement)
    public TextView tv_register_agreement;
    @BindView(R2.id.tv_register_private_agreement)
    public TextView tv_register_private_agreement;
    @BindView(R2.id.tv_forget_pass)
    public TextView tv_forget_pass;

    /** 从其他页面踢出来 */
    public static final String KICK_OUT_EXTRA = "KICK_OUT";

    /**
     * Same as start(context, false), so checkKickOut sees no kick-out.
     */
    public static void start(Context context) {
        start(context,false);
    }
    public static void start(Context context,boolean kickOut) {
        Intent intent = new Intent(context, LoginByPassActivity.class);
        intent.putExtra(KICK_OUT_EXTRA, kickOut);
        // With both flags, an instance already in the task is brought forward and the activities
        // above it are closed, instead of a second login screen being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_pass;
    }

    @Override
    public void initViews() {
        initPresenter();
        checkKickOut();

        top_bar.setTitle("");
        top_bar.setLeftIcon(R.mipmap.icon_back,new LoginByPassCloseListener(this));
        top_bar.hideDivider();
        top_bar.setRightText("验证码登录",new LoginByPassLoginNavigateListener(this));

        // All clickable controls share this activity as their listener, and onClick tells them
        // apart by view id.
        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear_code.setOnClickListener(this);
        tv_forget_pass.setOnClickListener(this);

        tv_register_agreement.setOnClickListener(this);
        tv_register_private_agreement.setOnClickListener(this);

        // Starting checked means the agreement rule in checkInput passes unless the user clears
        // the box.
        cb_agreement.setChecked(true);

        showPasswordLayout();
    }

    private void initPresenter(){

    }

    /**检查强制退出*/
    private void checkKickOut(){
        // Defaults to false when the extra is absent, for example when the activity is launched
        // without start.
        boolean kickOut = getIntent().getBooleanExtra(KICK_OUT_EXTRA,false);
        if (kickOut){

        }
    }

    /** 展示密码登录布局 */
    private void showPasswordLayout(){
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the resend control takes no space in the password layout.
        tv_resend.setVisibility(View.GONE);
    }

    public void startCountDown() {
        ToastUtil.show("发送成功");
        resetCodeState();
        // The timer is given 60 * 1000 = 60000 ms in total with a 1000 ms interval.
        LoginByPassCountDownTimer countDownTimer = new LoginByPassCountDownTimer(this,60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_login) { 
            // checkInput has already shown its own toast on failure, so nothing is sent and no
            // progress dialog appears.
            if (!checkInput()){
                return;
            }
            doLogin();
        } else if (vId == R.id.tv_forget_pass) {
            //忘记密码
            ForgetPasswordActivity.start(this);
        } else if (vId == R.id.iv_clear) {
            //清空手机号
            edit_phone.setText("");
        } else if (vId == R.id.iv_clear_code) {
            //清空密码
            edit_pass.setText("");
        } else if (vId == R.id.tv_register_agreement) {
            //注册协议
            ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean",new WebViewBean("https://h5.app.example/h5/#/pages/privacy/index?type=user")).navigation();
        } else if (vId == R.id.tv_register_private_agreement) {
            //隐私协议
            ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean",new WebViewBean("https://h5.app.example/h5/#/pages/privacy/index?type=privacy")).navigation();
        }
    }



    /**
     * 检查token有效性
     */
    private void checkToken() {
        // Only a non-empty stored token is checked; with an empty one no 10005 request goes out,
        // so onData never saves user info or finishes the screen.
        if (!TextUtils.isEmpty(AppPrefs.getToken())) {
            ApiRequests.checkToken(this,10005);
        }
    }

    /**
     * 密码登录
     */
    private void doLogin() {
        // The dialog opened here is closed in onComplete, not in onData or onError.
        ProgressDialogManager.show(this,"登录中...");
        String phone = edit_phone.getText().toString().trim();
        // Arguments go in the order password, then phone, both trimmed; tag 10002 routes the reply
        // to the token branch of onData.
        ApiRequests.loginByPassword(edit_pass.getText().toString().trim(), phone, AppPrefs.getJpushAlias(), DeviceUtils.getDeviceId(this), this,10002);
    }

    private void saveCredentials(String phone, String pass, String token) {
    }

    private void resetCodeState(){
    }

    /**
     * Rules run in the order phone, password, agreement; the first failure shows its toast and
     * returns false, so at most one message appears. Example: a valid phone with a blank password
     * fails at the second rule, even if the box is unchecked.
     */
    private boolean checkInput(){
        String phone = edit_phone.getText().toString().trim();
        if (!PhoneUtils.isMobile(phone)){
            ToastUtil.show("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(edit_pass.getText().toString().trim())){
            ToastUtil.show("请输入密码");
            return false;
        }
        if (!cb_agreement.isChecked()) {
            ToastUtil.show("请同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    public void onData(int apiCore, BaseResponseData responseData) {
        // Dispatches on the tag that each request was sent with.
        switch (apiCore){
            case 10000:
                //验证码发送成功
                startCountDown();
                break;
            case 10002:
            case 10045:
            case 10042:
            case 10043:
                // Serializing the data and parsing it back turns whatever object getData returns
                // into a JSONObject, so the token can be read by key; the null check guards
                // against a missing result.
                JSONObject object = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                if (object != null && object.containsKey("token")){
                    String token = object.getString("token");
                    AppPrefs.saveToken(token);
                    ToastUtil.show("登录成功");
                    // The token is saved first because checkToken reads it back from AppPrefs
                    // before it sends the 10005 request.
                    checkToken();
                } else {
                    ToastUtil.show("获取token失败");
                }
                break;
            case 10005://保存用户信息
                AppPrefs.saveUserInfo(responseData.getData());
                // The screen closes only here, after the user info is saved, and not as soon as
                // the token arrives.
                finish();
                break;
        }
    }

    @Override
    public void onError(int apiCore, String errorMsg) {
        // Shows the message as given for every tag and leaves the progress dialog to onComplete.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onComplete() {
        // Does not check which request finished; it simply closes the dialog.
        ProgressDialogManager.dismiss();
    }

    @Subscribe
    public void onSidOut(EventBusMessageBean eventBusMessage) {
    }
}
