package com.syvenex.guoshuda.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.login.HtmlContentActivity;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.bean.NewsBean;
import com.syvenex.guoshuda.common.AppPreferences;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.DataCleanManager;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.syvenex.guoshuda.widget.dialog.EasyAlertDialogHelper;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, HttpInterface {

    private static final String KICK_OUT = "KICK_OUT";

    @BindView(R.id.top_bar)
    TopBar top_bar;

    @BindView(R.id.layout_change_password)
    ConstraintLayout layout_change_password;

    @BindView(R.id.layout_clear_cache)
    ConstraintLayout layout_clear_cache;

    @BindView(R.id.layout_about_us)
    ConstraintLayout layout_about_us;

    @BindView(R.id.layout_contact_us)
    ConstraintLayout layout_contact_us;

    @BindView(R.id.layout_agreement)
    ConstraintLayout layout_agreement;

    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;

    @BindView(R.id.tv_cache)
    TextView tv_cache;

    @BindView(R.id.btn_login_out)
    Button btn_login_out;

    //-------------------- data --------------------

    private NewsBean newsBean;

    //-------------------- public --------------------

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isKickOut) {
        Intent intent = new Intent(context, SettingActivity.class);
        // Together these flags bring an instance already in the task to the front and finish
        // everything above it, instead of stacking a second settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //-------------------- init --------------------

    @Override
    public int getLayout() {
        return R.layout.activity_setting_main;
    }

    @Override
    protected void initView() {
        top_bar.setTitle("设置");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        top_bar.hideLine();

        layout_change_password.setOnClickListener(this);
        layout_clear_cache.setOnClickListener(this);
        layout_about_us.setOnClickListener(this);
        layout_contact_us.setOnClickListener(this);
        layout_agreement.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);

        // The local cache size is shown right away, without waiting for the news request.
        getSize();

        // Request type 1 must match the case in onSuccess. Until it succeeds, the about-us and
        // agreement rows do nothing.
        HttpClient.newsInfo(new BaseRequestBean(),this,1);
    }

    /**
     * Blanks the label first, so a failed measurement leaves it empty rather than showing a stale
     * size.
     */
    private void getSize() {
        tv_cache.setText("");
        try {
            String count = DataCleanManager.getTotalCacheSize(this);
            tv_cache.setText(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_change_password:
                ChangePasswordActivity.start(this);
                break;
            case R.id.layout_clear_cache:
                clearCache();
                break;
            case R.id.layout_about_us:
                // newsBean is only set once the news request has succeeded
                if (newsBean != null) {
                    HtmlContentActivity.start(this,newsBean.getProtocolExplain(),"关于我们");
                }
                break;
            case R.id.layout_contact_us:
                // The phone comes from the stored service config, not from newsBean, so this row
                // works before the news request returns.
                callPhone(AppPreferences.getServiceConfig().getPhone());
                break;
            case R.id.layout_agreement:
                if (newsBean != null) {
                    HtmlContentActivity.start(this, newsBean.getUserAgreement(), "用户协议");
                }
                break;
            case R.id.btn_login_out:
                onLogout();
                break;
        }
    }

    private void clearCache() {
        // Clearing happens only after the user confirms. Cancel leaves everything untouched.
        EasyAlertDialogHelper.createOkCancelDiolag(this, "提示", "确定情况缓存？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                DataCleanManager.clearAllCache(SettingActivity.this);
                // Re-measures after clearing so the label shows the size that remains.
                getSize();
            }
        }).show();
    }

    //-------------------- http --------------------

    @Override
    public void onSuccess(int requestType, BaseResponseData response) {
        switch (requestType) {
            case 1:
                // The generic response data is serialized back to JSON and parsed again to turn it
                // into a NewsBean. Other request types are ignored.
                newsBean = JSON.parseObject(JSON.toJSONString(response.getData()), NewsBean.class);
                break;
        }
    }

    @Override
    public void onFailure(int requestType, String errorMsg) {
        ToastHelper.showToast(this, errorMsg);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }
}
