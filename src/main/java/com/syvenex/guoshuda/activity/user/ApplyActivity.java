/*
 * A form where the user fills in name, phone, email and area and submits a join application.
 * initView wires the back button and the submit button. On submit, verifyInput copies the trimmed
 * text into four String fields, and onClick reads those fields to build a BaseRequestBean for
 * HttpClient.leagueAdd. The activity itself is the HttpInterface callback. A success tagged with
 * flag 1 shows a toast and closes the screen, a failure shows the error text, and onComplete hides
 * the progress dialog that onClick opened.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;

public class ApplyActivity extends BaseActivity implements View.OnClickListener, HttpInterface {


    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_address)
    EditText edit_address;

    /**
     * These four values are written only by verifyInput and are read by onClick right after it
     * returns true.
     */
    String name;
    String phone;
    String email;
    String address;

    @BindView(R.id.btn_add)
    Button btn_add;

    private static final String KICK_OUT = "KICK_OUT";

    @Override
    public int getLayout() {
        return R.layout.activity_apply;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task, clearing any activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        top_bar.setTitle("申请加盟");

        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
              finish();
            }
        });
        top_bar.hideLine();

        // Only the submit button is registered here; onClick dispatches on the view id.
        btn_add.setOnClickListener(this);

    }

    /**
     * Trimming means text made only of spaces counts as empty. For example, a name of "  " becomes
     * "", so the check fails and a toast asks the user to complete the form. All four fields must
     * be non-empty for a true result.
     */
    private boolean verifyInput() {

        name = edit_name.getText().toString().trim();
        phone = edit_phone.getText().toString().trim();
        email = edit_email.getText().toString().trim();
        address = edit_address.getText().toString().trim();


        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(address)) {
            return true;
        } else {

            ToastHelper.showToast(ApplyActivity.this, "请完善信息");
            return false;
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add:
                if (verifyInput() == false) {
                    return;
                }
                // The dialog opens before the request is sent, and onComplete dismisses it.
                DialogMaker.showProgressDialog(this, "提交中");
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                baseRequestBean.addParams("leagueArea",address);
                baseRequestBean.addParams("leagueEmail",email);
                baseRequestBean.addParams("leagueName",name);
                baseRequestBean.addParams("leaguePhone",phone);
                // Flag 1 tags this request, and onSuccess checks for the same value. This activity
                // receives the callbacks.
                HttpClient.leagueAdd(baseRequestBean, this, 1);

                break;


            // Opens the map picker with request code 1. The picker returns RESULT_OK with the
            // chosen AddressBean under LocationAmapActivity.ADDRESS_RESULT.
            case R.id.go_get_address:
                //打开地图选取地址
                LocationAmapActivity.startActivityForResult(this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(int flag, BaseResponseData responseData) {
        // Flag 1 matches the leagueAdd call in onClick; other flags are ignored.
        if (flag == 1) {
            //申请加盟，提交成功
            ToastHelper.showToast(ApplyActivity.this, "提交成功");
            finish();
        }


    }

    @Override
    public void onFailure(int code, String err) {
        // The error text passed to the callback is shown to the user unchanged.
        ToastHelper.showToast(ApplyActivity.this, err);
    }

    @Override
    public void onComplete() {
        // Closes the progress dialog opened in onClick when the request ends.
        DialogMaker.dismissProgressDialog();
    }
}
