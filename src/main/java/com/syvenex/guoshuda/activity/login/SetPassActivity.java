/*
 * Shows a screen where the user types a new password twice. Tapping next checks both entries and,
 * if they pass, opens a progress dialog and sends the password through HttpClient.bindPwd with
 * this activity as the callback. A failure shows the returned message as a toast. onComplete
 * closes the dialog.
 */
package com.syvenex.guoshuda.activity.login;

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

public class SetPassActivity extends BaseActivity implements View.OnClickListener, HttpInterface {

    private static final String KICK_OUT = "KICK_OUT";
    @BindView(R.id.top_bar)
    TopBar top_bar;

    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.edit_pass_re)
    EditText edit_pass_re;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * These hold trimmed copies of the two fields. verifyInput refreshes them and goLogin reads
     * pass when it builds the request.
     */
    private String pass;
    private String pass_re;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, SetPassActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance and drops the activities above it,
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView() {
        top_bar.setTitle("设置密码");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        top_bar.hideLine();

        // Only btn_next routes to this activity's onClick. The back button has its own listener.
        btn_next.setOnClickListener(this);

    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            goLogin();
        }
    }

    private void goLogin() {

        // Invalid input returns here, before the dialog or the request, so the user sees only a
        // toast.
        if (!verifyInput()) {
            return;
        }

        DialogMaker.showProgressDialog(this, "设置中...");

        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("password",pass);
        // The reply comes back through the HttpInterface callbacks below. 10046 is the request id
        // handed back to them.
        HttpClient.bindPwd(requestBean,this,10046);
    }

    private boolean verifyInput() {
        // Trimming means surrounding spaces don't count toward the length. For example, " abc123 "
        // becomes "abc123", which has length 6 and is accepted.
        pass = edit_pass.getText().toString().trim();
        pass_re = edit_pass_re.getText().toString().trim();

        // password must be 6 to 18 characters long
        if (TextUtils.isEmpty(pass)
                || pass.length() < 6
                || pass.length() > 18) {
            ToastHelper.showToast(this, "请输入正确格式密码");
            return false;
        }

        // This check runs only after the length rule passes. So a too-short password shows the
        // format message even when the two entries differ.
        if (pass.equals(pass_re)==false) {
            ToastHelper.showToast(this,"两次密码不一致");
            return false;
        }

        return true;

    }

    @Override
    public void onSuccess(int requestId, BaseResponseData t) {

    }

    @Override
    public void onFailure(final int requestId, String resultMsg) {

        // The message passed in is shown as is.
        ToastHelper.showToast(this, resultMsg);
    }

    @Override
    public void onComplete() {
        // The progress dialog opened in goLogin is closed here, not inside onSuccess or onFailure.
        DialogMaker.dismissProgressDialog();
    }


}
