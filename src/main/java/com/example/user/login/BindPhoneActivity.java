/*
 * Runs a two-step screen that binds a phone number to the user whose id arrives in the launch
 * intent. First the number is validated and an SMS code is requested, then that code is submitted
 * to log in. Every request passes this activity as its ResponseCallback together with a numeric
 * tag, and onData routes on that tag. Tag 10000 moves the screen to the code step, 10050 stores
 * the returned token and fires the 10005 user-info request, and 10005 saves the profile and shows
 * the closing dialog. The step and codeSent fields are the shared state that decide what the main
 * button does and whether another SMS may go out.
 */
package com.example.user.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.common.ui.DeviceUtils;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.user.login.listener.BindPhoneCloseListener;
import app.user.login.listener.BindPhoneCountDownTimer;
import app.user.login.listener.BindPhoneFinishAffinityListener;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @BindView(R2.id.top_bar)
    public TopBar top_bar;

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
    @BindView(R2.id.tv_resend)
    public TextView tv_resend;


    @BindView(R2.id.btn_login)
    public Button btn_login;

    /**
     * phone holds the number captured when a code is requested, and login() sends this value
     * rather than whatever is in the text field at that moment.
     */
    public String phone = "";
    public String code = "";
    public int step = 0; // 0:输入手机号 1:输入验证码
    /**
     * Blocks sendCode while true; it is set only in onCodeSent, after the server answers the SMS
     * request, so it stays false while that request is pending.
     */
    public boolean codeSent = false;

    public int userId;

    /**
     * USER_ID is read back in initViews. SINGLE_TOP with CLEAR_TOP clears activities above an
     * existing instance and delivers the intent to it instead of stacking a second copy.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", userId);
        context.startActivity(intent);
    }

    /**
     * Static setter that lets any code holding the activity change codeSent; it returns the value
     * it stored.
     */
    public static boolean setCodeSent(BindPhoneActivity activity, boolean codeSent) {
        activity.codeSent = codeSent;
        return codeSent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        // A missing extra yields 0, which is then sent as the userId on login.
        userId = getIntent().getIntExtra("USER_ID",0);
        top_bar.setTitle("绑定手机号");
        top_bar.setLeftIcon(R.mipmap.icon_back, new BindPhoneCloseListener(this));
        top_bar.hideDivider();

        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear_code.setOnClickListener(this);
        tv_resend.setOnClickListener(this);



        // 初始化状态
        showPhoneStep();
    }

    /**
     * Step 0 layout: only the phone row shows, and the main button requests the SMS.
     */
    private void showPhoneStep() {
        phone_layout.setVisibility(View.VISIBLE);
        code_layout.setVisibility(View.GONE);
        tv_resend.setVisibility(View.GONE);
        btn_login.setText("获取短信验证码");
    }

    /**
     * Step 1 layout: the phone row hides, the code row and resend link appear, focus moves to the
     * code field, and the button becomes the login action.
     */
    private void showCodeStep() {
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        tv_resend.setVisibility(View.VISIBLE);
        edit_code.requestFocus();
        btn_login.setText("登录");
    }

    /**
     * Checks only the field for the current step: step 0 needs a phone that PhoneUtils accepts,
     * and step 1 needs a non-blank code. The phone is not rechecked in step 1. It shows a toast
     * and returns false on the first failure.
     */
    private boolean validateInput() {
        if (step == 0 && !PhoneUtils.isValidPhone(edit_phone.getText().toString().trim())) {
            ToastUtil.showToast("请输入正确的手机号码");
            return false;
        }
        if (step == 1 && TextUtils.isEmpty(edit_code.getText().toString().trim())) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    public void sendCode() {

        // Stops a second SMS once a code has been confirmed; taps on the resend link also end
        // here.
        if (codeSent)
            return;
        phone = edit_phone.getText().toString().trim();
        ToastUtil.showToast("已发送");
        // Tag 10000 comes back in onData, which calls onCodeSent.
        ApiRequests.sendSms("register",phone,this, 10000);
    }

    public void onCodeSent() {
        ToastUtil.showToast("发送成功");
        // With step at 1, the next main-button tap goes to login() instead of sendCode().
        step = 1;
        showCodeStep();

        codeSent = true;
        // 开始倒计时
        BindPhoneCountDownTimer timer1 = new BindPhoneCountDownTimer(this, 60 * 1000, 1000);
        timer1.start();
    }

    /**
     * 登录
     */
    private void login() {
        // Repeats the check onClick already made; with step 1 it rejects a blank code.
        if (!validateInput())
            return;

        // The dialog is closed again in onComplete or onError.
        ProgressDialogManager.show(this, "登录中...");
        code = edit_code.getText().toString().trim();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("code",code);
        // This is the phone captured in sendCode, which is the number the code went to.
        baseRequestBean.addParams("phone",phone);
        baseRequestBean.addParams("userId",userId);
        baseRequestBean.addParams("deviceNo",DeviceUtils.getDeviceId(this));
        // Tag 10050 routes the reply to the token branch of onData.
        ApiRequests.loginByCode(baseRequestBean,this, 10050);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The same button serves both steps; step decides whether it requests a code or logs in.
        if (id == R.id.btn_login) {
            if (!validateInput())
                return;
            if (step == 0) {
                sendCode();
            } else {
                login();
            }
        } else if (id == R.id.tv_resend) {
            // Resend skips validateInput and relies on sendCode's codeSent guard and on the number
            // still in the field.
            sendCode();
        } else if (id == R.id.iv_clear) {
            // Clearing also resets the stored phone, so no stale number is kept.
            phone = "";
            edit_phone.setText(phone);
        } else if (id == R.id.iv_clear_code) {
            code = "";
            edit_code.setText(code);
        }
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onData(int code, BaseResponseData result) {
        if (code == 10000) {
            onCodeSent();
        } else if (code == 10050) {
            // Round-trips the data through a JSON string so that whatever type getData returns can
            // be read as a JSONObject. A null from parseObject, or a missing "token" key, leads to
            // the failure toast.
            com.alibaba.fastjson.JSONObject authData = JSON.parseObject(JSON.toJSONString(result.getData()));
            if (authData != null && authData.containsKey("token")) {
                String token = authData.getString("token");
                AppPrefs.saveToken(token);
                ToastUtil.showToast("登录成功");

                // The token is saved first, so loadUserInfo passes its non-empty-token check.
                loadUserInfo();

            } else {
                ToastUtil.showToast("获取token失败");
            }
        } else if (code == 10005) {
            // This is the last link of the chain: the profile is stored, then a dialog appears
            // whose button is handled by a BindPhoneFinishAffinityListener given this activity.
            AppPrefs.saveUserInfo(result.getData());
            DialogFactory.showDialog(this, "绑定成功", "您可以使用此手机号登录当前示例应用账号", "知道了", false, new BindPhoneFinishAffinityListener(this));
        }
    }

    private void loadUserInfo() {
        // Skips the request when no token is stored, so nothing follows a failed save.
        if (!TextUtils.isEmpty(AppPrefs.getToken())) {
            ApiRequests.getUserInfo(this, 10005);
        }
    }
    @Override
    public void onError(int code, String message) {
        // Every error shows the server message and closes the progress dialog, leaving step and
        // codeSent unchanged.
        ToastUtil.showToast(message);
        ProgressDialogManager.dismiss();

    }
}
