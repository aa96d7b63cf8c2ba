/*
 * Runs a phone login screen in two steps, phone number then SMS code, with QQ and WeChat sign-in
 * offered alongside. The step field selects the visible inputs, the checks in validateInput and
 * whether the main button sends a code or logs in. Every network reply comes back through onData,
 * keyed by request code. A login reply yields a token, which is saved, and then triggers a
 * user-info request; that reply is saved and the screen closes. Third-party sign-in asks the Umeng
 * SDK for platform info through authListener, and dispatchAuthResult feeds such a result into
 * handleAuthResult, which sends it to the server. An EventBus subscriber also closes the screen on
 * a login_success event.
 */
package com.example.user.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.config2.AppPrefs;
import app.common.ui.DeviceUtils;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.login.listener.LoginAuthListener;
import app.user.login.listener.LoginByPassNavigateListener;
import app.user.login.listener.LoginCloseListener;
import app.user.login.listener.LoginCountDownTimer;

import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

/**
 * Registered with ARouter under this path, so other modules can open it by the string without
 * referring to the class.
 */
@Route(path = "/user/loginactivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.title_sub)
    public TextView title_sub;
    @BindView(R2.id.phone_layout)
    public RelativeLayout phone_layout;
    @BindView(R2.id.edit_phone)
    public EditText edit_phone;
    @BindView(R2.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R2.id.code_layout)
    public RelativeLayout code_layout;
    @BindView(R2.id.edit_code)
    public EditText edit_code;
    @BindView(R2.id.iv_clear_code)
    public ImageView iv_clear_code;
    @BindView(R2.id.tv_hint)
    public TextView tv_hint;
    @BindView(R2.id.tv_resend)
    public TextView tv_resend;
    @BindView(R2.id.btn_login)
    public Button btn_login;
    @BindView(R2.id.iv_qq_login)
    public ImageView iv_qq_login;
    @BindView(R2.id.iv_wx_login)
    public ImageView iv_wx_login;
    @BindView(R2.id.cb_agreement)
    public CheckBox cb_agreement;
    @BindView(R2.id.tv_register_agreement)
    public TextView tv_register_agreement;
    @BindView(R2.id.tv_register_private_agreement)
    public TextView tv_register_private_agreement;

    /**
     * Captured from the phone input in sendCode and reused in the code-step subtitle and the login
     * request.
     */
    public String phone = "";
    public String code = "";
    /**
     * 0 for the phone step, 1 after onCodeSent.
     */
    public int step = 0;

    public static final String KICK_OUT = "KICK_OUT";
    /**
     * Set true in onCodeSent; while it is true, sendCode sends nothing, until the flag is cleared
     * through setCodeSentFlag.
     */
    public boolean codeSent = false;

    /**
     * 第三方登录回调
     */
    public UMAuthListener authListener = new LoginAuthListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        initData();
        checkKickOut();
        // The right-hand text opens password login through LoginByPassNavigateListener.
        top_bar.setLeftIcon(R.mipmap.icon_back,new LoginCloseListener(this));
        top_bar.hideDivider();
        top_bar.setRightText("密码登录",new LoginByPassNavigateListener(this));
        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear_code.setOnClickListener(this);
        iv_qq_login.setOnClickListener(this);
        iv_wx_login.setOnClickListener(this);
        tv_register_agreement.setOnClickListener(this);
        tv_register_private_agreement.setOnClickListener(this);
        // Starts checked, so the agreement check in validateInput passes unless the user unticks
        // the box.
        cb_agreement.setChecked(true);
        tv_resend.setOnClickListener(this);
        showPhoneStep();
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    /**
     * 检查是否被踢下线
     */
    private void checkKickOut() {
        boolean kickOut = getIntent().getBooleanExtra(KICK_OUT, false);
    }

    /**
     * 显示手机号输入步骤
     */
    private void showPhoneStep() {
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.GONE);
        // The subtitle is GONE in this step and shown with the number in showCodeStep.
        title_sub.setVisibility(View.GONE);
        tv_hint.setVisibility(View.VISIBLE);
        tv_resend.setVisibility(View.GONE);
        btn_login.setText("获取短信验证码");
    }

    /**
     * 显示验证码输入步骤
     */
    private void showCodeStep() {
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        title_sub.setVisibility(View.VISIBLE);
        // phone has been set by sendCode before onCodeSent calls this.
        title_sub.setText("验证码已发送至 " + phone);
        tv_hint.setVisibility(View.GONE);
        tv_resend.setVisibility(View.VISIBLE);
        edit_code.requestFocus();
        btn_login.setText("登录");
    }


    /**
     * 发送验证码
     */
    public void sendCode() {
        // Blocks repeat SMS requests after a successful send.
        if (codeSent) {
            return;
        }
        phone = edit_phone.getText().toString().trim();
        ToastUtil.show("已发送");
        // Same send request as the reset screen but with the "login" purpose; request code 10000
        // leads to onCodeSent.
        ApiRequests.sendSmsCode("login",phone, this, 10000);

    }

    public void onCodeSent() {
        //发送成功 倒计时 跳转输入验证码页面
        ToastUtil.show("发送成功");
        // step changes before the views switch, so validateInput and onClick already follow the
        // code step when the user next presses.
        step = 1;
        showCodeStep();
        codeSent = true;
        // 60000 ms total with a tick every 1000 ms, which gives 60 ticks.
        new LoginCountDownTimer(this, 60000, 1000).start();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Checks the current step's input first; step 0 requests a code and any other step logs
        // in.
        if (vId == R.id.btn_login) {
            //验证输入
            if (!validateInput()) {
                return;
            }

            if (step == 0) {
                sendCode();
            } else {
                doLogin();
            }
        } else if (vId == R.id.tv_resend) {
            //重新获取
            sendCode();
        } else if (vId == R.id.iv_qq_login) {
            //QQ登录
            loginQq();
        } else if (vId == R.id.iv_wx_login) {
            //微信登录
            loginWechat();
        } else if (vId == R.id.tv_register_agreement) {
            //注册协议
            ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean",new WebViewBean("https://shop.example/h5/#/pages/privacy/index?type=user")).navigation();
        } else if (vId == R.id.tv_register_private_agreement) {
            //隐私协议
            ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean",new WebViewBean("https://shop.example/h5/#/pages/privacy/index?type=privacy")).navigation();
        } else if(vId == R.id.iv_clear){

            // Clears both the captured member and the visible text.
            phone = "";
            edit_phone.setText(phone);

        } else if(vId == R.id.iv_clear_code){

            // Resets the code member along with the input.
            code = "";
            edit_code.setText(code);

        }
    }

    @Override
    public void onData(int requestCode, BaseResponseData baseResponseData) {
        switch (requestCode) {
            // Four request codes are handled: 10000 code sent, 10002 code login, 10005 user info
            // and 20043 third-party login; others are ignored.
            case 10000:
                onCodeSent();
                break;
            case 10002:

                //登录成功
                String s = JSON.toJSONString(baseResponseData.getData());
                // The reply data is written to JSON text and parsed again, so its keys can be read
                // as a JSONObject whatever type getData returns.
                JSONObject dataObject = JSON.parseObject(s);

                // If the reply has no token, only the failure message is shown; no user-info
                // request is made and the screen stays open.
                if (dataObject != null && dataObject.containsKey("token")) {
                    AppPrefs.saveToken(dataObject.getString("token"));
                    ToastUtil.show("登录成功");
                    // checkLoginState reads the token just saved and asks for user info with
                    // request code 10005.
                    checkLoginState();
                } else {
                    ToastUtil.show("获取token失败");
                }
                break;
            case 10005:
                //用户信息
                AppPrefs.saveUserInfo(baseResponseData.getData());
                finish();
                break;
            case 20043:
                // Same JSON round trip as the code-login branch, applied to the third-party reply.
                JSONObject loginObject = JSON.parseObject(JSON.toJSONString(baseResponseData.getData()));
                if (loginObject != null && loginObject.containsKey("token")) {
                    //保存token
                    AppPrefs.saveToken(loginObject.getString("token"));
                    // fastjson's getIntValue gives 0 for a missing key, so a reply without isBind
                    // leads to the phone-binding screen and this screen stays open beneath it.
                    if (loginObject.getIntValue("isBind") != 0) {
                        //成功
                        checkLoginState();
                    } else {
                        //跳转绑定手机号页面
                        BindPhoneActivity.start(this, loginObject.getIntValue("userId"));
                    }

                } else {
                    //失败
                    ToastUtil.show("获取token失败");
                }
                break;
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // Step 0 checks only the phone number. Step 1 checks a non-empty code and then the
        // agreement box, so the agreement matters only when logging in, not when requesting the
        // code.
        if(step == 0) {

            if (!PhoneUtils.isPhoneNumber(edit_phone.getText().toString().trim())) {
                ToastUtil.show("请输入正确的手机号码");
                return false;
            }
        }


        if (step == 1) {

            if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                ToastUtil.show("请输入验证码");
                return false;
            }

            if (!cb_agreement.isChecked()) {
                ToastUtil.show("请同意用户协议");
                return false;
            }

        }
        return true;
    }

    /**
     * 提交登录
     */
    private void doLogin() {
        // Repeats the checks, so a failed check returns before the progress dialog appears.
        if (!validateInput()) {
            return;
        }

        ProgressDialogManager.show(this, "登录中...");

        // The trimmed code is kept in the member before the request is built.
        code = edit_code.getText().toString().trim();

        // Sends the code, the number captured in sendCode, the saved push alias and this device's
        // number; request code 10002 routes the reply to the token branch.
        ApiRequests.loginByCode(code, phone, AppPrefs.getJpushAlias(), DeviceUtils.getDeviceNo(this), this, 10002);
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Shows the server's message; the progress dialog is dismissed both here and in
        // onComplete.
        ToastUtil.show(msg);
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    /**
     * 验证登录状态
     */
    private void checkLoginState() {
        // With no saved token nothing is requested and the screen stays open.
        if (!TextUtils.isEmpty(AppPrefs.getToken())) {
            //获取用户信息
            ApiRequests.getUserInfo(this, 10005);
        }
    }

    /*************三方登录********************/
    /**
     * QQ登录
     */
    public void loginQq() {
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        // Without the QQ app a message is shown and no authorization starts.
        if (!mShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
            Toast.makeText(this, "手机中没有安装QQ客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // The config asks for authorization when fetching user info and is set before
        // getPlatformInfo, so this request uses it.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // The platform result arrives asynchronously at authListener.
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * 处理Auth结果
     */
    private void handleAuthResult(SHARE_MEDIA share_media, Map<String, String> data) {
        // Builds the third-party request from the platform data. Its "unionid" value is sent as
        // code, and platform is "qq" for QQ and "wx" for anything else, so SHARE_MEDIA.WEIXIN
        // gives "wx". The push alias and device number are added as in code login. Request code
        // 20043 sends the reply to the branch that checks isBind.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("code",data.get("unionid"));
        requestBean.addParams("platform", (share_media == SHARE_MEDIA.QQ) ? "qq" : "wx");
        requestBean.addParams("userAlias",AppPrefs.getJpushAlias());
        requestBean.addParams("userType", "10");
        requestBean.addParams("deviceNo", DeviceUtils.getDeviceNo(this));

        ApiRequests.thirdPartyLogin(requestBean, this, 20043);
    }

    /**
     * 转发三方授权结果
     */
    public static void dispatchAuthResult(LoginActivity activity, SHARE_MEDIA share_media, Map data) {
        // Static entry that reaches the private handleAuthResult from outside the class; the raw
        // Map is passed through without a type check.
        activity.handleAuthResult(share_media, data);
    }

    /**
     * 微信登录
     */
    public void loginWechat() {
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        // Without the WeChat app a message is shown and no authorization starts.
        if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(this, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the Umeng SDK receives the outcome of the authorization
        // screen it opened and can report it to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /****第三方登录结束****/
    /****EventBus监听****/
    @Subscribe
    public void onSidOut(EventBusMessageBean messageEvent) {
        // A login finished on another screen (the phone binding after WeChat/QQ) closes this one.
        if ("login_success".equals(messageEvent.getCode())) {
            // Calling equals on the literal means a null code just fails the match instead of
            // throwing.
            finish();
        }
    }

    /**
     * 设置验证码发送状态
     */
    public static boolean setCodeSentFlag(LoginActivity activity, boolean codeSent) {
        // Static setter that returns the value stored, mirroring the reset screen's setter.
        activity.codeSent = codeSent;
        return codeSent;
    }
}
