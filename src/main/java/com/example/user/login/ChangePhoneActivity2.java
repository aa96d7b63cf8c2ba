/*
 * Lets the user replace the account phone number. The current number arrives in the launch intent
 * and is only displayed; an SMS code is requested for the new number, and then the number plus
 * code are submitted as an update. validateInput takes a mode, 2 for the send action and 3 for
 * submit, and both click paths check it before going on. The codeSent flag and the timer started
 * in sendNewCode gate repeated SMS requests. Responses return through ResponseCallback, where tag
 * 10038 marks a finished update and closes the screen.
 */
package com.example.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.user.login.listener.ChangePhone2CountDownTimer;

public class ChangePhoneActivity2 extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    /**
     * Set from the oldPhone extra and used only for the label text.
     */
    public String oldPhone;
    @BindView(R2.id.edit_new_phone)
    public EditText edit_new_phone;
    @BindView(R2.id.edit_new_code)
    public EditText edit_new_code;
    @BindView(R2.id.tv_old_phone)
    public TextView tv_old_phone;
    @BindView(R2.id.btn_send_code_new)
    public Button btn_send_code_new;
    @BindView(R2.id.btn_next)
    public Button btn_next;


    /**
     * newPhone is the number the last code was sent to, and submitChange sends it; it stays null
     * until sendNewCode passes its checks.
     */
    public String newPhone;
    public String newCode;


    public boolean codeSent = false;

    /**
     * Only sendNewCode assigns this, keeping a reference to the running countdown.
     */
    public CountDownTimer timer;

    public static void start(Context context, String oldPhone) {
        Intent intent = new Intent(context, ChangePhoneActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oldPhone", oldPhone);
        context.startActivity(intent);
    }

    /**
     * Static setter for codeSent that any code holding the activity can call; it returns the
     * stored value.
     */
    public static boolean setCodeSent(ChangePhoneActivity2 activity, boolean codeSent) {
        activity.codeSent = codeSent;
        return codeSent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone2;
    }

    @Override
    public void initViews() {
        oldPhone = getIntent().getStringExtra("oldPhone");
        top_bar.setTitle("更换手机号");
        top_bar.setLeftIcon(R.mipmap.icon_back, view -> finish());


        btn_send_code_new.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        tv_old_phone.setText("当前手机号：" + oldPhone);



    }

    /**
     * 验证输入
     */
    private boolean validateInput(int type) {
        // Mode 2 checks the new phone; mode 3 checks the phone, then the code; any other mode
        // passes.
        if (type == 2 && !PhoneUtils.isValidPhone(edit_new_phone.getText().toString().trim())) {
            ToastUtil.showToast("请输入正确的新手机号");
            return false;
        }

        if (type == 3){
            if (!PhoneUtils.isValidPhone(edit_new_phone.getText().toString().trim())) {
                ToastUtil.showToast("请输入正确的新手机号");
                return false;
            }
            if (TextUtils.isEmpty(edit_new_code.getText().toString().trim())) {
                ToastUtil.showToast("请输入新手机号验证码");
                return false;
            }
        }
        return true;
    }


    /**
     * 发送验证码到新手机号
     */
    public void sendNewCode() {
        // While codeSent is true, a tap does nothing and shows no toast.
        if (codeSent)
            return;
        if (!validateInput(2))
            return;

        newPhone = edit_new_phone.getText().toString().trim();
        ToastUtil.showToast("已发送");
        // Tag 10000 has no branch in onData, so its reply shows only the server message.
        ApiRequests.sendSms("updPhone",newPhone,this, 10000);


        // The flag and countdown start when the request is issued, before any reply, so after an
        // onError sending stays blocked until codeSent is cleared.
        codeSent = true;
        // Stored in a CountDownTimer field, so ChangePhone2CountDownTimer is a CountDownTimer; it
        // is given this activity plus 60 * 1000 = 60000 and 1000.
        timer = new ChangePhone2CountDownTimer(this, 60 * 1000, 1000);
        timer.start();
    }

    /**
     * 提交更换手机号
     */
    private void submitChange() {
        // Reads the code fresh but reuses newPhone from the send step, so editing the phone field
        // afterwards does not change the number submitted.
        newCode = edit_new_code.getText().toString().trim();
        ProgressDialogManager.show(this, "修改中...");
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("code",newCode);
        baseRequestBean.addParams("phone",newPhone);
        // Tag 10038 makes onData finish the activity.
        ApiRequests.updatePhone(baseRequestBean,this, 10038);

    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onData(int code, BaseResponseData result) {
        // Every successful reply, whatever its tag, first shows the server message.
        ToastUtil.showToast(result.getMsg());

        if (code == 10038) {
            ToastUtil.showToast("修改成功");
            finish();
        }


    }

    @Override
    public void onError(int code, String message) {

        // Errors only toast; codeSent and the timer are left as they are.
        ToastUtil.showToast(message);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submitting needs mode 3 and sending needs mode 2.
        if (id == R.id.btn_next) {
            if (!validateInput(3))
                return;

            submitChange();
        } else if (id == R.id.btn_send_code_new) {
            if (!validateInput(2))
                return;

            sendNewCode();
        }
    }
}
