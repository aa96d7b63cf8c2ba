/*
 * Collects an agent application form and submits it to the server. A tap on the bottom button runs
 * the checks in order: name present, phone present, phone in a valid mobile format. Only when all
 * three pass does submitAgentApply send every field, with request code 2000013. A successful reply
 * shows a dialog whose listener is built with this activity, and any error is shown as a toast.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.syvenex.guoshuda.R;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.BecomeAgentExitListener;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route as well as
 * through start.
 */
@Route(path = "/app/becomeagentactivity")
//成为代理人
public class BecomeAgentActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.csl_name)
    public ConstraintLayout cslName;
    @BindView(R.id.tv_name_icon)
    public TextView tvNameIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.csl_phone)
    public ConstraintLayout cslPhone;
    @BindView(R.id.tv_phone_icon)
    public TextView tvPhoneIcon;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.csl_area)
    public ConstraintLayout cslArea;
    @BindView(R.id.tv_area_icon)
    public TextView tvAreaIcon;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.csl_age)
    public ConstraintLayout cslAge;
    @BindView(R.id.tv_age_icon)
    public TextView tvAgeIcon;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.et_age)
    public EditText etAge;
    @BindView(R.id.radio_have_storage)
    public RadioButton radioHaveStorage;
    @BindView(R.id.radio_have_car)
    public RadioButton radioHaveCar;
    @BindView(R.id.csl_reason)
    public ConstraintLayout cslReason;
    @BindView(R.id.tv_reason_icon)
    public TextView tvReasonIcon;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.et_reason)
    public EditText etReason;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_agent;
    }


    @Override
    public void initViews() {
        btnBottom.setOnClickListener(this);
    }

    /**
     * After the normal back handling, finishAffinity also finishes the activities below this one
     * in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bottom:
                // Each check shows its own message and returns, so only the first failing field is
                // reported per tap.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.show("请填写姓名!");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.show("请填写电话!");
                    return;
                }
                // Runs only after the empty check, so an empty phone gets the "fill in" message
                // rather than the format message.
                if (!PhoneUtils.isMobileNumber(etPhone.getText().toString().trim())) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }
                submitAgentApply();
                break;
        }
    }

    /**
     * 提交代理人申请请求
     */
    private void submitAgentApply() {
        // Age, area and reason are not validated and are sent as trimmed text, even when empty.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("age", etAge.getText().toString().trim());
        baseRequestBean.addParams("area", etArea.getText().toString().trim());
        // Both flags use "10" for a checked radio button and "20" otherwise, so an untouched form
        // sends "20" for each.
        baseRequestBean.addParams("distFlag", radioHaveCar.isChecked() ? "10" : "20");
        baseRequestBean.addParams("name",etName.getText().toString().trim());
        baseRequestBean.addParams("phone",etPhone.getText().toString().trim());
        baseRequestBean.addParams("reason",etReason.getText().toString().trim());
        baseRequestBean.addParams("storeFlag",radioHaveStorage.isChecked() ? "10" : "20");

        // The reply returns to onData or onError under code 2000013, which must match the case in
        // onData.
        ApiRequests.applyAgent(baseRequestBean, this, 2000013);
    }


    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onData(int requestCode, BaseResponseData response) {
        switch (requestCode) {
            case 2000013:
                // Shown only for code 2000013; the listener is built with this activity.
                DialogFactory.showDialog(this, "提交成功", "您的信息已提交成功,我们将在24小时内联系您!", "知道了", false, new BecomeAgentExitListener(this));
                break;
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Only shows the message; the form keeps its contents, so the user can fix it and tap
        // submit again.
        ToastUtil.show(msg);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BecomeAgentActivity.class);
        // Same flags as in AuthenticationActivity.start: an existing instance in the task is
        // brought forward, and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
