/*
 * Runs a two-step password reset screen: the user enters a phone number and asks for an SMS code,
 * then enters that code and a new password twice. The step field decides which inputs are visible,
 * which checks validateInput runs and whether the main button sends a code or submits the reset.
 * Both network requests pass this activity as the ResponseCallback with their own request code, so
 * onData can tell a code-sent reply from a reset reply. A code-sent reply moves the screen to step
 * 1, and a reset reply closes it. The codeSent flag blocks further SMS requests once a code has
 * gone out, and code outside the class can change it through setCodeSentFlag.
 */
package com.example.user.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.login.listener.ForgetPasswordCloseListener;
import app.user.login.listener.ForgetPasswordCountDownTimer;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ResponseCallback{

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.title_sub)
    public TextView title_sub;
    @BindView(R2.id.phone_layout)
    public RelativeLayout phone_layout;
    @BindView(R2.id.edit_phone)
    public EditText edit_phone;
    @BindView(R2.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R2.id.code_layout)
    public LinearLayout code_layout;
    @BindView(R2.id.edit_code)
    public EditText edit_code;
    @BindView(R2.id.edit_password)
    public EditText edit_password;
    @BindView(R2.id.edit_password_re)
    public EditText edit_password_re;
    @BindView(R2.id.tv_resend)
    public TextView tv_resend;
    @BindView(R2.id.btn_login)
    public Button btn_login;

    /**
     * Captured from the phone input in sendCode. It is reused for the code-step subtitle and as
     * the phone parameter of the reset request, so the reset goes to the number the code was sent
     * to.
     */
    public String phone = "";
    public String code = "";
    /**
     * 0 while the phone input is shown and 1 after onCodeSent; nothing in this class sets it back
     * to 0.
     */
    public int step = 0;

    /**
     * Intent extra key written by start and read back in checkKickOut.
     */
    public static final String KICK_OUT = "KICK_OUT";
    /**
     * Set true in onCodeSent; while it is true, sendCode returns at once, so the resend link does
     * nothing until the flag is cleared through setCodeSentFlag.
     */
    public boolean codeSent = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * Wires the back icon to a ForgetPasswordCloseListener and the three clickable views to
     * onClick, then ends in the phone step so the screen opens with only the phone input showing.
     */
    @Override
    public void initViews() {
        initData();
        checkKickOut();
        top_bar.setTitle("");
        top_bar.setLeftIcon(R.mipmap.icon_back,new ForgetPasswordCloseListener(this));
        top_bar.hideDivider();
        btn_login.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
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
        title.setText("忘记密码");
        // INVISIBLE rather than GONE keeps the subtitle's space in the layout, so the title does
        // not move when showCodeStep reveals it.
        title_sub.setVisibility(View.INVISIBLE);
        tv_resend.setVisibility(View.GONE);
        btn_login.setText("获取短信验证码");
    }

    /**
     * 显示验证码输入步骤
     */
    private void showCodeStep() {
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        title.setText("输入验证码");
        title_sub.setVisibility(View.VISIBLE);
        // phone is already set here, because onCodeSent calls this only after the SMS request
        // built from that value has answered.
        title_sub.setText("验证码已发送至 " + phone);
        tv_resend.setVisibility(View.VISIBLE);
        edit_code.requestFocus();
        btn_login.setText("设置");
    }


    /**
     * 发送验证码
     */
    public void sendCode() {
        // Once a code has been sent, a second press, whether the main button in step 0 or the
        // resend link, sends no new request.
        if (codeSent) {
            return;
        }
        // The trimmed text matches what validateInput checked, so a number typed with surrounding
        // spaces is still accepted and sent without them.
        phone = edit_phone.getText().toString().trim();
        ToastUtil.show("已发送");
        // Request code 10000 makes onData call onCodeSent when the reply carries data; on failure
        // onError shows the message and step stays 0.
        ApiRequests.sendSmsCode("forget",phone, this, 10000);

    }

    /**
     * Switches to step 1 before calling showCodeStep, then sets the flag and starts a countdown of
     * 60000 ms ticking every 1000 ms, which gives 60 ticks.
     */
    public void onCodeSent() {
        //发送成功 倒计时 跳转输入验证码页面
        ToastUtil.show("发送成功");
        step = 1;
        showCodeStep();
        codeSent = true;
        new ForgetPasswordCountDownTimer(this, 60000, 1000).start();
    }

    /**
     * Opens the screen without the kick-out marker.
     */
    public static void start(Context context){
        start(context, false);
    }

    public static void start(Context context, boolean kickOut){
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an instance already in the task is brought
        // forward with the screens above it closed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The main button's meaning depends on step, and the input is checked for that step before
        // anything is sent.
        if (vId == R.id.btn_login) {
            //验证输入
            if (!validateInput()) {
                return;
            }

            // Step 0 requests the code; any other value submits the new password.
            if (step == 0) {
                sendCode();
            } else {
                submitNewPassword();
            }
        } else if (vId == R.id.tv_resend) {
            //重新获取
            sendCode();
        } else if (vId == R.id.iv_clear) {
            // Clears only the visible text; the phone member keeps its last captured value until
            // sendCode overwrites it.
            edit_phone.setText("");
        }
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        if (!validateInput()) {
            return;
        }

        // The dialog is dismissed in onComplete once the request ends.
        ProgressDialogManager.show(this, "设置中...");

        code = edit_code.getText().toString().trim();

        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("code",code);
        // The password is sent untrimmed, matching validateInput, which compares the two password
        // inputs without trimming.
        bean.addParams("password", edit_password.getText().toString());
        // Uses the number captured in sendCode, not the phone input, which is hidden in this step.
        bean.addParams("phone", phone);
        bean.addParams("userType", "10");

        // Request code 10004 routes a successful reply to the branch in onData that confirms and
        // closes the screen.
        ApiRequests.resetPassword(bean, this, 10004);
    }

    @Override
    public void onData(int requestCode, BaseResponseData baseResponseData) {
        // Request codes other than these two fall through with no action.
        switch (requestCode) {
            case 10000:
                onCodeSent();
                break;
            case 10004:
                ToastUtil.show("设置成功");
                finish();
                break;
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // Step 0 checks only the phone number. Step 1 checks, in order, a non-empty code, a
        // non-empty password and an exact match with the repeat, and the first failure shows its
        // message. For example, code "123", password "abc" and repeat "abd" pass the first two
        // checks and fail on the mismatch. Any other step value passes.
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

            if (TextUtils.isEmpty(edit_password.getText().toString())) {
                ToastUtil.show("请输入密码");
                return false;
            }

            if (!edit_password.getText().toString().equals(edit_password_re.getText().toString())) {
                ToastUtil.show("两次密码不一致");
                return false;
            }

        }
        return true;
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Shows the server's message; the progress dialog is left for onComplete to dismiss.
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    /**
     * 设置验证码发送状态
     */
    public static boolean setCodeSentFlag(ForgetPasswordActivity activity, boolean codeSent) {
        // Static setter that returns the value it stored, so a caller can set the flag and use the
        // result in one expression.
        activity.codeSent = codeSent;
        return codeSent;
    }

    private void setTexts(String first, String second, String third) {}
}
