/*
 * Collects a name, phone, email and area for a store check-in request and submits them. Tapping
 * the bottom button checks, in order, that a name is present, that a phone is present and that the
 * phone has a valid format, with one toast for the first failure. Only when all checks pass does
 * submitCheckIn send the trimmed values, tagged 2000011. A success reply opens a dialog whose
 * button goes to StoreCheckInExitListener, and an error only shows the server message.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import app.user.listener2.StoreCheckInExitListener;

@Route(path = "/app/storecheckinactivity")
public class StoreCheckInActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

	@BindView(R.id.iv_bg)
	public ImageView iv_bg;
	@BindView(R.id.tv_name_icon)
	public TextView tvNameIcon;
	@BindView(R.id.tv_name)
	public TextView tvName;
	@BindView(R.id.et_name)
	public EditText etName;
	@BindView(R.id.csl_name)
	public ConstraintLayout cslName;
	@BindView(R.id.tv_phone_icon)
	public TextView tvPhoneIcon;
	@BindView(R.id.tv_phone)
	public TextView tvPhone;
	@BindView(R.id.et_phone)
	public EditText etPhone;
	@BindView(R.id.csl_phone)
	public ConstraintLayout cslPhone;
	@BindView(R.id.tv_email_icon)
	public TextView tvEmailIcon;
	@BindView(R.id.tv_email)
	public TextView tvEmail;
	@BindView(R.id.et_email)
	public EditText etEmail;
	@BindView(R.id.csl_email)
	public ConstraintLayout cslEmail;
	@BindView(R.id.tv_area_icon)
	public TextView tvAreaIcon;
	@BindView(R.id.tv_area)
	public TextView tvArea;
	@BindView(R.id.et_area)
	public EditText etArea;
	@BindView(R.id.csl_area)
	public ConstraintLayout cslArea;
	@BindView(R.id.btn_bottom)
	public Button btnBottom;

	public static void launch(Context context) {
		Intent intent = new Intent(context, StoreCheckInActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_store_checkin;
	}

	@Override
	public void initViews() {
		btnBottom.setOnClickListener(this);
	}

	/**
	 * After the normal back handling, finishAffinity also finishes the activities below this one
	 * in the task that share its affinity, so back leaves that whole stack instead of returning to
	 * the previous screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishAffinity();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_bottom) {
			// Each check trims first, so input of only spaces counts as empty. Email and area are
			// never checked and may be sent empty.
			if (TextUtils.isEmpty(etName.getText().toString().trim())) {
				ToastUtil.show("请填写姓名!");
			} else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
				ToastUtil.show("请填写电话!");
			} else if (!PhoneUtils.isValidPhone(etPhone.getText().toString().trim())) {
				ToastUtil.show("请输入正确的手机号码");
			} else {
				submitCheckIn();
			}
		}
	}

	/**
	 * Reads all four fields at send time; the request id 2000011 must match the check in onData.
	 */
	private void submitCheckIn() {
		BaseRequestBean requestBean = new BaseRequestBean();
		requestBean.addParams("leagueArea", etArea.getText().toString().trim());
		requestBean.addParams("leagueEmail", etEmail.getText().toString().trim());
		requestBean.addParams("leagueName", etName.getText().toString().trim());
		requestBean.addParams("leaguePhone", etPhone.getText().toString().trim());
		ApiRequests.submitCheckIn(requestBean, this, 2000011);
	}

	@Override
	public void onComplete() {
		ProgressDialogManager.dismiss();
	}

	@Override
	public void onData(int requestId, BaseResponseData data) {
		if (requestId == 2000011) {
			// The false argument and the listener go straight to DialogFactory; what happens after
			// the button is tapped is decided by StoreCheckInExitListener.
			DialogFactory.showDialog(this, "提交成功", "您的信息已提交成功,我们将在24小时内联系您!",
					"知道了", false, new StoreCheckInExitListener(this));
		}
	}

	@Override
	public void onError(int requestId, String errorMsg) {
		// On failure the form keeps its input, so the user can submit again.
		ToastUtil.show(errorMsg);
	}
}
