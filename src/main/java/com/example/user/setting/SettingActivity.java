/*
 * Runs the settings screen: it wires each row to one click handler, shows the support phone number
 * and the measured cache size, and asks the server for news content as request type 1. onData
 * stores the parsed NewsBean, and only after that do the about-us and agreement rows open its HTML
 * through openHtml. openHtml packs the text into a data: URL for the web view route. Clearing the
 * cache and logging out both wait for a confirm dialog, and clearing re-measures the size label
 * afterwards. Request errors appear as toasts.
 */
package com.example.user.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.user.R;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.NewsBean;
import com.example.common.bean.WebViewBean;
import com.example.common.utils.HtmlUtil;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;
import com.example.common.widget.TopBar;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.setting.listener.SettingCloseListener;
import app.setting.listener.SettingLogoutListener;

import java.nio.charset.StandardCharsets;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Intent extra key for the flag passed by start(Context, boolean).
     */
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
        // The plain entry point passes false for that flag.
        start(context, false);
    }

    public static void start(Context context, boolean isKickOut) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra(KICK_OUT, isKickOut);
        // With CLEAR_TOP and SINGLE_TOP together, an existing SettingActivity in the task is
        // brought forward with the screens above it removed, and it receives the new intent
        // instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //-------------------- init --------------------

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_main;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("设置");
        top_bar.setLeftIcon(R.mipmap.icon_back, new SettingCloseListener(this));
        top_bar.hideDivider();

        layout_change_password.setOnClickListener(this);
        layout_clear_cache.setOnClickListener(this);
        layout_about_us.setOnClickListener(this);
        layout_contact_us.setOnClickListener(this);
        layout_agreement.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);
        // This label and the contact row's dial action read the phone number from the same app
        // config.
        tv_contact_phone.setText(AppPrefs.getAppConfig().getPhone());

        getSize();

        // Request type 1 must match the case in onData. Until it succeeds, the about-us and
        // agreement rows do nothing.
        ApiRequests.getNewsInfo(new BaseRequestBean(),this,1);
    }

    private void getSize() {
        // The label is blanked first so that, if measuring throws, it shows nothing rather than an
        // earlier size.
        tv_cache.setText("");
        try {
            String count = DataCleanManager.getTotalCacheSize(this);
            tv_cache.setText(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-measures the cache label; the logout dialog's listener calls it after logging out.
     */
    public static void refreshCache(SettingActivity activity) {
        activity.getSize();
    }

    /**
     * The web screen takes a URL, so the HTML text goes to it as a data: URL.
     */
    private void openHtml(String html) {
        // NO_WRAP keeps the Base64 on one line, because a line break would break the URL; for
        // example, if the formatted text is "<p>a</p>", the URL ends in ";base64,PHA+YTwvcD4=".
        String url = "data:text/html;charset=utf-8;base64," + Base64.encodeToString(HtmlUtil.format(html).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", new WebViewBean(url)).navigation(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from ids without a case are ignored.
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
                    openHtml(newsBean.getProtocolExplain()); // 关于我们
                }
                break;
            case R.id.layout_contact_us:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppPrefs.getAppConfig().getPhone())));
                break;
            case R.id.layout_agreement:
                if (newsBean != null) {
                    openHtml(newsBean.getUserAgreement()); // 用户协议
                }
                break;
            case R.id.btn_login_out:
                // Logging out is left to SettingLogoutListener once the user confirms the dialog.
                DialogFactory.createOptionDialogWithMessage(this, "提示", "确定退出登录？", true, new SettingLogoutListener(this)).show();
                break;
        }
    }

    private void clearCache() {
        // Only the positive button clears anything; cancelling leaves the cache and the label as
        // they were.
        DialogFactory.createOptionDialogWithMessage(this, "提示", "确定情况缓存？", true, new DialogFactory.ButtonCallback() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {
                DataCleanManager.clearAllCache(SettingActivity.this);
                // Re-measured right after clearing so the label shows the new size.
                getSize();
            }
        }).show();
    }

    //-------------------- http --------------------

    @Override
    public void onData(int requestType, BaseResponseData response) {
        switch (requestType) {
            case 1:
                // The untyped data is written to JSON text and parsed back as NewsBean, so the
                // payload's keys must match NewsBean's properties; responses for other request
                // types are ignored.
                newsBean = JSON.parseObject(JSON.toJSONString(response.getData()), NewsBean.class);
                break;
        }
    }

    @Override
    public void onError(int requestType, String errorMsg) {
        // After a failed request newsBean stays null, so the about-us and agreement rows keep
        // doing nothing.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onComplete() {
        // Closes the dialog held by ProgressDialogManager when the callback reports completion.
        ProgressDialogManager.dismiss();
    }
}
