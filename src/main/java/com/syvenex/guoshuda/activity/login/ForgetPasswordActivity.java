/*
 * Two-step password reset screen: the user enters a phone number to request an SMS code, then
 * enters that code and a new password to submit the reset. The `step` field picks which check
 * verifyInput runs and which request the main button sends. Network results come back through the
 * HttpInterface callbacks and are told apart by request id: 10000 for the code and 10004 for the
 * reset. A successful code request moves to step 1 and starts a 60-second resend cooldown held in
 * `sendCDing`. A QQ login listener is also kept here; it fires a request with id 10042, which
 * onSuccess ignores.
 */
package com.syvenex.guoshuda.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.RegularUtils;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, HttpInterface {

    /**
     * Intent extra key for the boolean passed to start; it is read back in onParseIntent.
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
    LinearLayout code_layout;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_re)
    EditText edit_password_re;
    @BindView(R.id.tv_resend)
    TextView tv_resend;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Captured from the phone field when a code is sent, then reused for the subtitle and for the
     * reset request.
     */
    private String phone = "";
    private String code = "";
    /**
     * Zero while the phone number is being entered and one after a code was sent. Only
     * sendCodeSuccess changes it, and nothing sets it back to zero.
     */
    private int step = 0;
    /**
     * True during the 60-second cooldown after a successful send; while true, sendCode does
     * nothing.
     */
    private boolean sendCDing = false;

    public static void start(Context context) {
        start(context,false);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen rather than stacking a
     * second copy.
     */
    public static void start(Context context,boolean isKickOut) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, isKickOut);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        // The listeners must be attached and the phone layout shown last so the screen opens in
        // the step-0 state that matches `step`.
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
        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        tv_resend.setOnClickListener(this);
        showPhoneLayout();
    }

    private void showPhoneLayout(){
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.GONE);
        title.setText("忘记密码");
        title_sub.setVisibility(View.INVISIBLE);
        tv_resend.setVisibility(View.GONE);
        btn_login.setText("获取短信验证码");
    }

    private void showCodeLayout(){
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        title.setText("输入验证码");
        title_sub.setVisibility(View.VISIBLE);
        title_sub.setText("验证码已发送至 "+phone);
        tv_resend.setVisibility(View.VISIBLE);
        edit_code.requestFocus();
        btn_login.setText("设置");
    }


    private void onParseIntent(){
        Intent intent = getIntent();
        boolean isKickOut = intent.getBooleanExtra(KICK_OUT,false);
        if(isKickOut){
        }
    }

    @Override
    public void onClick(View v) {
        // The main button first validates the input for the current step; step 0 then requests a
        // code and step 1 submits the reset.
        switch (v.getId()) {
            case R.id.btn_login:
                if (!verifyInput()) {
                    return;
                }
                if (step == 0) {
                    sendCode();
                } else {
                    goReset();
                }
                break;
            // Resend skips verifyInput and rereads the hidden phone field, so it sends to whatever
            // text that field still holds.
            case R.id.tv_resend:
                sendCode();
                break;
            default:
                break;
        }
    }

    /**
     * The "sent" toast is shown before any reply arrives. The "sent successfully" toast comes only
     * from the 10000 success callback.
     */
    public void sendCode(){
        if(sendCDing)
            return;
        phone = edit_phone.getText().toString().trim();
        ToastHelper.showToast(this, "已发送");
        HttpClient.sendCode("forget",phone,this,10000);
    }

    /**
     * The countdown ticks every second from 60,000 ms. Integer division shows whole seconds, so
     * 45,300 ms remaining displays as 45. onFinish resets the label and lifts the cooldown.
     */
    public void sendCodeSuccess(){
        ToastHelper.showToast(this, "发送成功");
        step = 1;
        showCodeLayout();
        sendCDing = true;
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_resend.setText(millisUntilFinished / 1000 + "S重新获取");
            }

            @Override
            public void onFinish() {
                tv_resend.setText("重新获取");
                sendCDing = false;
            }
        }.start();
    }

    /**
     * The code is trimmed but the password is sent exactly as typed, which matches verifyInput's
     * untrimmed equality check. userType is always "10", and reply id 10004 routes success to the
     * finishing branch of onSuccess.
     */
    private void goReset(){
        if(!verifyInput())
            return;
        // onComplete is what dismisses this dialog once the request ends.
        DialogMaker.showProgressDialog(this, "设置中...");
        code = edit_code.getText().toString().trim();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("code",code);
        baseRequestBean.addParams("password",edit_password.getText().toString());
        baseRequestBean.addParams("phone",phone);
        baseRequestBean.addParams("userType","10");
        HttpClient.resetPassword(baseRequestBean, this, 10004);
    }

    /**
     * Step 0 checks only the phone format. Step 1 checks, in order, a non-blank code, a non-empty
     * password, and an exact match with the repeat field, so "abc " and "abc" count as different.
     * Only the first failing check is reported.
     */
    private boolean verifyInput() {
        if (step == 0 && !RegularUtils.isMobileNO(edit_phone.getText().toString().trim())) {
            ToastHelper.showToast(this, "请输入正确的手机号码");
            return false;
        }
        if (step == 1) {
            if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                ToastHelper.showToast(this, "请输入验证码");
                return false;
            }
            if (TextUtils.isEmpty(edit_password.getText().toString())) {
                ToastHelper.showToast(this, "请输入密码");
                return false;
            }
            if (!edit_password.getText().toString().equals(edit_password_re.getText().toString())) {
                ToastHelper.showToast(this, "两次密码不一致");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSuccess(int requestId, BaseResponseData responseData) {
        switch (requestId){
            case 10004:
                ToastHelper.showToast(this, "设置成功");
                finish();
                break;
            case 10000:
                sendCodeSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String message) {
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    String openId, accessToken, expires_in;
    /**
     * Reads the response as a JSONObject. If any of the three keys is missing, getString throws,
     * and the catch only logs it, so no login request is sent. Errors and cancellation are
     * ignored.
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                openId = ((JSONObject) response).getString("openid");
                accessToken = ((JSONObject) response).getString("access_token");
                expires_in = ((JSONObject) response).getString("expires_in");
                DialogMaker.showProgressDialog(ForgetPasswordActivity.this, "登录中...");
                HttpClient.qqAppLogin(accessToken, openId, ForgetPasswordActivity.this, 10042);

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

    private void saveLoginInfo(String openId, String accessToken, String expires_in) {
    }

    private void requestBasicPermission() {
    }


}
