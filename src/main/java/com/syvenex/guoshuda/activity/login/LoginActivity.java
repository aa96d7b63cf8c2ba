/*
 * Runs a two-step phone login, plus QQ, WeChat and Alipay logins, that all end in the same token
 * handling. Every server call goes through HttpClient with this activity as callback and a request
 * code, and onSuccess dispatches on that code. An SMS code request moves step from 0 to 1 and
 * swaps the phone layout for the code layout. A login reply yields a token that is saved before
 * the user profile is fetched, and the profile reply is stored before the activity finishes.
 * onComplete closes the progress dialog opened for a request, the Alipay result reaches the main
 * thread through mHandler, and the WeChat code arrives as an EventBus event.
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

public class LoginActivity extends BaseActivity implements View.OnClickListener, HttpInterface {
    public static void start(Context context) {
        start(context, false);
    }

    private void requestBasicPermission() {
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity in the task forward
     * and closes the activities above it, rather than creating a second one.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, LoginActivity.class);
        int flag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String PID = "YOUR_ALIPAY_PID";
    public static final String RSA2_PRIVATE = "填你自己的应用私钥，要和配置应用时的应用公钥对应";
    public static final String RSA_PRIVATE = "";
    public static final String TARGET_ID = "4564615615616516516516";

    // 支付宝授权结果的消息标识
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Intent extra key read in onParseIntent; a missing extra reads as false.
     */
    private static final String KICK_OUT = "KICK_OUT";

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
    @BindView(R.id.edit_code)
    EditText edit_code;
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


    /**
     * phone is captured by sendCode and reused by showCodeLayout and goLogin, so the login request
     * uses the number the code was last sent to.
     */
    private String phone = "";
    private String code = "";
    private int step = 0; // 0 输入手机号阶段，1 输入验证码阶段

    /**
     * True for the 60 seconds after a code was sent. While it is set, sendCode returns without a
     * request, whether the call came from the button or from tv_resend.
     */
    private boolean sendCDing = false;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        requestBasicPermission();
        onParseIntent();
        top_bar.setTitle("");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        top_bar.hideLine();
        top_bar.setRightTxtListener("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password login screen replaces this one rather than stacking on top of it.
                LoginByPassActivity.start(LoginActivity.this);
                finish();
            }
        });

        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear_code.setOnClickListener(this);
        iv_qq_login.setOnClickListener(this);
        iv_wx_login.setOnClickListener(this);
        iv_ali_login.setOnClickListener(this);
        layout_agreement.setOnClickListener(this);

        // The agreement box starts checked, so verifyInput's agreement check only blocks a user
        // who unticks it.
        cb_agreement.setChecked(true);

        tv_resend.setOnClickListener(this);

        // Opening in the phone layout matches step 0.
        showPhoneLayout();
    }

    private void showPhoneLayout() {
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.GONE);

        title.setText("欢迎登录瓜果生鲜");
        title_sub.setVisibility(View.INVISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
        tv_resend.setVisibility(View.GONE);
        btn_login.setText("获取短信验证码");
    }

    private void showCodeLayout() {
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);

        title.setText("输入验证码");
        title_sub.setVisibility(View.VISIBLE);
        title_sub.setText("验证码已发送至 " + phone);
        tv_hint.setVisibility(View.GONE);
        tv_resend.setVisibility(View.VISIBLE);
        edit_code.requestFocus();
        btn_login.setText("登录");
    }

    private void onParseIntent() {
        boolean kickOut = getIntent().getBooleanExtra(KICK_OUT, false);
        if (kickOut) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_agreement:
                NewsBean bean = AppPreferences.getAgreement();
                if (null == bean) {
                    ToastHelper.showToast(LoginActivity.this, "用户协议加载失败");
                    return;
                }
                HtmlContentActivity.start(LoginActivity.this, bean.getUserAgreement(), "用户协议");
                break;
            case R.id.iv_ali_login:
                DialogMaker.showProgressDialog(LoginActivity.this, "获取授权...");
                // This only asks the server for the Alipay auth string; the reply under request
                // code 10044 is handed to aliAuthV2 in onSuccess.
                HttpClient.aliAppAuth(LoginActivity.this, 10044);
                break;
            case R.id.iv_wx_login:
                wxLogin();
                break;
            case R.id.iv_qq_login:
                // The Tencent instance is made once and kept. A still valid session skips login,
                // so the tap does nothing in that case.
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                }
                if (!mTencent.isSessionValid()) {
                    mTencent.login(LoginActivity.this, "all", loginListener);
                }
                break;
            case R.id.btn_login:
                // The same button sends the code in step 0 and logs in during step 1; verifyInput
                // checks only what the current step needs.
                if (!verifyInput()) {
                    return;
                }
                if (step == 0) {
                    sendCode();
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_resend:
                // Resend skips verifyInput, so sendCDing is its only gate.
                sendCode();
                break;
            default:
                break;
        }
    }

    public void sendCode() {
        if (sendCDing) {
            return;
        }
        // The number is read from edit_phone each time, including on resend while the phone layout
        // is hidden, and kept in phone for goLogin.
        phone = edit_phone.getText().toString().trim();
        ToastHelper.showToast(LoginActivity.this, "已发送");
        HttpClient.sendCode("login", phone, this, 10000);
    }

    /**
     * Runs only from onSuccess for request code 10000, so the step change and countdown happen
     * after the server accepts the request, not on the tap.
     */
    public void sendCodeSuccess() {
        ToastHelper.showToast(LoginActivity.this, "发送成功");

        step = 1;
        showCodeLayout();

        sendCDing = true;
        // Ticks once per second over 60 seconds. onTick shows whole seconds left by integer
        // division, so 59400 ms left gives 59. onFinish clears sendCDing so another code can be
        // requested.
        new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_resend.setText(millisUntilFinished / 1000 + "S重新获取");
            }

            public void onFinish() {
                tv_resend.setText("重新获取");
                sendCDing = false;
            }
        }.start();
    }

    private void goLogin() {
        if (!verifyInput()) {
            return;
        }
        DialogMaker.showProgressDialog(this, "登录中...");
        // The code is read at submit time, while phone comes from the last sendCode rather than
        // from the field.
        code = edit_code.getText().toString().trim();
        HttpClient.loginBySmsCode(code, phone, this, 10002);
    }

    /**
     * In step 0 only the phone format is checked. In step 1 the phone is not rechecked, but an
     * empty code or an unticked agreement fails, and the toast comes from the first failing rule.
     */
    private boolean verifyInput() {
        if (step == 0 && !RegularUtils.isMobileNO(edit_phone.getText().toString().trim())) {
            ToastHelper.showToast(LoginActivity.this, "请输入正确的手机号码");
            return false;
        }
        if (step == 1) {
            String code = edit_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showToast(LoginActivity.this, "请输入验证码");
                return false;
            }
            if (!cb_agreement.isChecked()) {
                ToastHelper.showToast(LoginActivity.this, "请同意用户协议");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData o) {
        switch (requestCode) {
            case 10000:
                sendCodeSuccess();
                break;
            case 10002://登录成功
            case 10042:
            case 10043://微信登录成功
            case 10045: //支付宝登录成功
                // The data, whatever its type, is serialized to JSON text and parsed back as an
                // object, so the token key is read the same way for the SMS, QQ, WeChat and Alipay
                // replies.
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(o.getData()));
                if (null != jsonObject && jsonObject.containsKey("token")) {
                    String token = jsonObject.getString("token");
                    // The token is saved before getUserInfo, which reads it back and skips the
                    // profile request when it is empty.
                    AppPreferences.saveHttpToken(token);
                    ToastHelper.showToast(LoginActivity.this, "登录成功");
                    getUserInfo();
                } else {
                    ToastHelper.showToast(LoginActivity.this, "获取token失败");
                }
                break;
            case 10005:
                // The profile reply is the last step of every login path. The activity finishes
                // only here, so a login that gets no profile leaves this screen open.
                AppPreferences.saveLocalUser(o.getData());
                finish();
                break;
            case 10044: //支付宝获取授权
                // The reply data is expected to be the auth string itself, which is passed to the
                // Alipay SDK on a worker thread.
                String authInfo = (String) o.getData();
                aliAuthV2(authInfo);
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String s) {
        // A failure only shows the server message; step and layout stay as they were, so the user
        // can retry.
        ToastHelper.showToast(LoginActivity.this, s);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The QQ SDK result is cast to an org.json object. A missing openid, access_token or
            // expires_in throws JSONException, which is printed and ends the flow without a server
            // call.
            JSONObject object = (JSONObject) o;
            try {
                openId = object.getString("openid");
                accessToken = object.getString("access_token");
                expires_in = object.getString("expires_in");
                DialogMaker.showProgressDialog(LoginActivity.this, "登录中...");
                HttpClient.qqAppLogin(accessToken, openId, LoginActivity.this, 10042);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    };

    private void saveLoginInfo(String openid, String token, String expires) {

    }

    String openId;
    String accessToken;
    String expires_in;

    private Tencent mTencent;

    IWXAPI msgApi = null;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the QQ SDK first. For request 10100 with one of the three
        // listed result codes, it is also passed to handleResultData with the same listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, loginListener);
            }
        }
    }

    public void wxLogin() {
        if (msgApi == null) {//保证该对象只创建一次
            msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true); //初始化 SDK
            msgApi.registerApp("YOUR_WX_APP_ID");//将该app注册到微信
        }
        //判断用户手机是否安装微信客户端，返回两种结果：已安装/未安装
        if (!msgApi.isWXAppInstalled()) {
            //没有安装则提示，不尝试启动客户端
            Toast.makeText(this, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else {
            // The scope asks WeChat for user-info authorization; the resulting code comes back
            // later as an EventBus event handled in onSidOut.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            msgApi.sendReq(req); //返回true，表示成功打开了微信客户端
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                // The map comes from AuthTask.authV2, and its result entry is sent to the server
                // as the auth code under request code 10045.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                String authCode = result.get("result");
                String memo = result.get("memo");
                //将授权结果交给后台登录
                DialogMaker.showProgressDialog(LoginActivity.this, "登录中...");
                HttpClient.aliAppLogin(authCode, LoginActivity.this, 10045);
            }
        }
    };

    private void goLoginByWx(String code) {
        DialogMaker.showProgressDialog(this, "登录中...");
        HttpClient.wxAppLogin(code, this, 10043);
    }

    @Subscribe //必须包含这个注解
    public void onSidOut(EventBusMessageBean bean) {
        // Only events with code LOGIN_SUCCESS_WX are handled, and their payload is taken as the
        // WeChat auth code.
        if (bean.getCode().equals("LOGIN_SUCCESS_WX")) {
            String date = (String) bean.getDate();
            System.out.println(date);
            goLoginByWx(date);
        }
    }

    public void aliAuthV2(final String authInfo) {
        // authV2 blocks while the Alipay flow runs, so it runs on its own thread and the result
        // map is posted back through mHandler under SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void getUserInfo() {
        //根据TOKEN 获取用户信息
        if (!TextUtils.isEmpty(AppPreferences.getHttpToken())){
            HttpClient.getUserInfo(this,10005);
        }

    }

}
