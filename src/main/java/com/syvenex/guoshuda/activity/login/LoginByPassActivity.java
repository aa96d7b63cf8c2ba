/*
 * Runs the password login screen. The user enters a phone number and password, or picks a QQ,
 * WeChat or Alipay sign-in, and each path ends in a server login request. Every HttpClient call
 * passes this activity as the callback together with a numeric request code, and onSuccess
 * dispatches on that code. A login reply carrying a token stores the token, then requests the user
 * profile under 10005; when that succeeds, the user is saved and the screen closes. The WeChat
 * code arrives later as an EventBus message, and Alipay authorisation runs on a worker thread that
 * posts its result back through a Handler.
 */
package com.syvenex.guoshuda.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.bean.EventBusMessageBean;
import com.syvenex.guoshuda.bean.NewsBean;
import com.syvenex.guoshuda.common.AppPreferences;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.RegularUtils;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码登录
 **/

public class LoginByPassActivity extends BaseActivity implements View.OnClickListener, HttpInterface {

    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_sub)
    TextView title_sub;
    @BindView(R.id.phone_layout)
    RelativeLayout phone_layout;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.code_layout)
    RelativeLayout code_layout;
    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_resend)
    TextView tv_resend;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @BindView(R.id.iv_wx_login)
    ImageView iv_wx_login;
    @BindView(R.id.iv_ali_login)
    ImageView iv_ali_login;
    @BindView(R.id.layout_agreement)
    LinearLayout layout_agreement;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_forget_pass)
    TextView tv_forget_pass;

    /**
     * Set by sendCode to the trimmed phone number it sent the code to.
     */
    private String phone = "";
    private String code = "";

    /**
     * Starts at 0 and becomes 1 once sendCodeSuccess runs.
     */
    private int step = 0;

    /**
     * Same as start(context, false).
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isOut) {
        Intent intent = new Intent(context, LoginByPassActivity.class);
        // CLEAR_TOP reuses an existing instance of this screen by finishing the activities above
        // it. NEW_TASK lets a Context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_pass;
    }

    @Override
    protected void initView() {
        // Requests permissions and reads the intent before any view setup.
        requestBasicPermission();
        onParseIntent();
        top_bar.setTitle("");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_bar.hideLine();
        // Switches to the code login screen and finishes this one, so Back does not return to a
        // second login screen.
        top_bar.setRightTxtListener("验证码登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.start(LoginByPassActivity.this);
                finish();
            }
        });
        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear_code.setOnClickListener(this);
        tv_forget_pass.setOnClickListener(this);
        iv_qq_login.setOnClickListener(this);
        iv_wx_login.setOnClickListener(this);
        iv_ali_login.setOnClickListener(this);
        layout_agreement.setOnClickListener(this);

        // The box starts ticked, so verifyInput's agreement check passes unless the user unticks
        // it.
        cb_agreement.setChecked(true);
        showPhoneLayout();
    }

    private void showCodeLayout() {

    }

    /**
     * Shows both input rows. The subtitle is made INVISIBLE, which keeps its space in the layout,
     * while the resend text is made GONE, which removes it from the layout.
     */
    private void showPhoneLayout() {
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.VISIBLE);
        title.setText("欢迎登录瓜果生鲜");
        title_sub.setVisibility(View.INVISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
        tv_resend.setVisibility(View.GONE);
    }

    private void onParseIntent() {
        // Reads the KICK_OUT boolean extra, which is false when the intent does not carry it.
        boolean isOut = getIntent().getBooleanExtra(KICK_OUT, false);
    }

    private static final String KICK_OUT = "KICK_OUT";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // verifyInput already showed the reason for a failure, so this returns without
                // starting a login.
                if (!verifyInput()) {
                    return;
                }
                goLogin();
                break;
            case R.id.tv_forget_pass:
                ForgetPasswordActivity.start(this);
                break;
            case R.id.iv_wx_login:
                wxLogin();
                break;
            case R.id.iv_qq_login:
                // The Tencent instance is created on the first QQ tap and reused after that. Login
                // starts only when there is no valid session, so a tap while a session is still
                // valid does nothing.
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                }
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "all", loginListener);
                }
                break;
            case R.id.iv_ali_login:
                DialogMaker.showProgressDialog(this, "获取授权...");
                // Alipay login takes two requests. This one fetches the auth info under 10044, and
                // onSuccess passes it to aliAuthV2.
                HttpClient.aliAppAuth(this, 10044);
                break;
            case R.id.layout_agreement:
                NewsBean agreement = AppPreferences.getAgreement();
                // A null agreement means none is stored in preferences yet, so a toast is shown
                // instead of opening the page.
                if (agreement == null) {
                    ToastHelper.showToast(LoginByPassActivity.this, "用户协议加载失败");
                    return;
                }
                HtmlContentActivity.start(LoginByPassActivity.this, agreement.getUserAgreement(), "用户协议");
                break;
            default:
                break;
        }
    }

    /**
     * Stays true for the 60-second countdown after a successful send, and makes sendCode return at
     * once during that time.
     */
    private boolean sendCDing = false;

    public void sendCode() {
        if (sendCDing) {
            return;
        }
        // The number is trimmed, so surrounding spaces never reach the request. The "sent" toast
        // appears before the server replies, and the reply comes back under 10000.
        phone = edit_phone.getText().toString().trim();
        ToastHelper.showToast(LoginByPassActivity.this, "已发送");
        HttpClient.sendCode("login", phone, LoginByPassActivity.this, 10000);
    }

    public void sendCodeSuccess() {
        ToastHelper.showToast(LoginByPassActivity.this, "发送成功");
        step = 1;
        showCodeLayout();
        sendCDing = true;
        // Counts 60000 ms down in 1000 ms ticks. The label uses integer division, so 45200 ms left
        // shows as 45.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_resend.setText(millisUntilFinished / 1000 + "S重新获取");
            }

            @Override
            public void onFinish() {
                // Clears the cooldown, so the next sendCode call goes through.
                tv_resend.setText("重新获取");
                sendCDing = false;
            }
        }.start();
    }

    private void goLogin() {
        DialogMaker.showProgressDialog(this, "登录中...");
        String phoneStr = edit_phone.getText().toString().trim();
        // The trimmed password is passed first and the phone second. The reply comes back under
        // 10002.
        HttpClient.loginByPhone(edit_pass.getText().toString().trim(), phoneStr, this, 10002);
    }

    /**
     * The checks run in order: phone format, then a non-empty password, then the agreement box.
     * The first failure shows its toast and returns false. A password made only of spaces counts
     * as empty, because it is trimmed first.
     */
    private boolean verifyInput() {
        if (!RegularUtils.isMobileNO(edit_phone.getText().toString().trim())) {
            ToastHelper.showToast(LoginByPassActivity.this, "请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(edit_pass.getText().toString().trim())) {
            ToastHelper.showToast(LoginByPassActivity.this, "请输入密码");
            return false;
        }
        if (!cb_agreement.isChecked()) {
            ToastHelper.showToast(LoginByPassActivity.this, "请同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10000:
                sendCodeSuccess();
                break;
            case 10002:
            case 10042://QQ登录
            case 10043://微信登录
            case 10045://支付宝登录
                // The payload is turned into JSON text and parsed back, which gives a fastjson
                // object whatever type getData returns. A null result, or one without a token key,
                // shows a toast and stops the login.
                com.alibaba.fastjson.JSONObject login = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(data.getData()));
                if (login == null || !login.containsKey("token")) {
                    ToastHelper.showToast(LoginByPassActivity.this, "获取token失败");
                    break;
                }
                // 保存http token
                AppPreferences.saveHttpToken(login.getString("token"));
                ToastHelper.showToast(LoginByPassActivity.this, "登录成功");
                // Fetches the profile under 10005 only if a non-empty token is now stored.
                getUserInfo();
                break;
            case 10005:
                // This is the last step of every login path: the profile is stored and the screen
                // closes.
                AppPreferences.saveLocalUser(data.getData());
                finish();
                break;
            case 10044://支付宝授权信息
                // 支付宝登录
                aliAuthV2((String) data.getData());
                break;
        }
    }

    private void getUserInfo() {
        if (!TextUtils.isEmpty(AppPreferences.getHttpToken())) {
            HttpClient.getUserInfo(this, 10005);
        }
    }

    private void saveLoginInfo(String openId, String accessToken, String expires) {
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // Shows the server's message. The progress dialog is dismissed separately, in onComplete.
        ToastHelper.showToast(LoginByPassActivity.this, msg);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    private Tencent mTencent;

    /**
     * The QQ response is read as a JSONObject with openid, access_token and expires_in. If any key
     * is missing, getString throws, the exception is printed, and no server login is sent.
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            try {
                openId = ((JSONObject) o).getString("openid");
                accessToken = ((JSONObject) o).getString("access_token");
                expires_in = ((JSONObject) o).getString("expires_in");
                DialogMaker.showProgressDialog(LoginByPassActivity.this, "登录中...");
                HttpClient.qqAppLogin(accessToken, openId, LoginByPassActivity.this, 10042);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Tencent SDK, so the QQ login outcome reaches
        // loginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        // For this request code and these result codes, the data is also passed to
        // handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, loginListener);
            }
        }
    }

    IWXAPI msgApi = null;

    public void wxLogin() {
        // The WeChat API is created and registered once, then reused. A missing WeChat client
        // stops the login with a toast.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            msgApi.registerApp("YOUR_WX_APP_ID");
        }
        if (!msgApi.isWXAppInstalled()) {
            Toast.makeText(this, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The auth reply is not returned here. Its code arrives later through onSidOut.
        msgApi.sendReq(req);
    }

    private void goLoginByWx(String code) {
        DialogMaker.showProgressDialog(this, "登录中...");
        HttpClient.wxAppLogin(code, this, 10043);
    }

    @Subscribe
    public void onSidOut(EventBusMessageBean bus) {
        // Only messages with the LOGIN_SUCCESS_WX code are handled. Their getDate payload is cast
        // to String and used as the WeChat auth code.
        if (bus.getCode().equals("LOGIN_SUCCESS_WX")) {
            String data = (String) bus.getDate();
            goLoginByWx(data);
        }
    }

    /**
     * 支付宝账户授权业务
     */
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> authResult = (Map<String, String>) msg.obj;
                    // 支付宝返回此次授权结果
                    String resultStatus = authResult.get("resultStatus");
                    // The value under "result" is sent to the server as the auth code under 10045.
                    String authCode = authResult.get("result");
                    String memo = authResult.get("memo");
                    DialogMaker.showProgressDialog(LoginByPassActivity.this, "登录中...");
                    // 支付宝授权后，服务器登录
                    HttpClient.aliAppLogin(authCode, LoginByPassActivity.this, 10045);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝账户授权业务
     */
    public void aliAuthV2(String authInfo) {
        // authV2 blocks until the user finishes, so it runs on a new thread. Its result map is
        // posted to mHandler with what set to SDK_AUTH_FLAG, which brings it back to the main
        // thread.
        final String authInfosss = authInfo;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginByPassActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfosss, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String PID = "YOUR_ALIPAY_APP_ID";
    public static final String TARGET_ID = "4564615615616516516516";
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "填你自己的应用私钥，要和配置应用时的应用公钥对应";

    /**
     * These three fields are filled from the QQ response in loginListener before qqAppLogin is
     * called.
     */
    String accessToken;
    String expires_in;
    String openId;

    private void requestBasicPermission() {
    }
}
