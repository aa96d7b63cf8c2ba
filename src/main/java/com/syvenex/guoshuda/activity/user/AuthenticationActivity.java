/*
 * Shows and changes the user's Alipay and WeChat withdrawal-account bindings. initViews wires the
 * bind and unbind buttons and asks the server for the current state. onData parses that reply into
 * authenticationInfo, and refreshBindState redraws both panels from it. Every ApiRequests call
 * here passes this activity as the callback, so each reply comes back through onData or onError
 * and is told apart by its request code. 20006 fetches the state. 10044 fetches Alipay auth data,
 * which goes on to exchangeAuthCode. 20007 and 20008 submit a binding and then trigger a fresh
 * 20006 fetch. WeChat authorization goes through the UMeng SDK with authListener, and each unbind
 * goes through a confirmation dialog built with the current platform bean.
 */
package com.syvenex.guoshuda.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.AuthenticationBean;
import com.syvenex.guoshuda.bean.AuthenticationPlatformBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.AlipayAuthRunnable;
import app.user.listener2.AuthenticationAlipayCallback;
import app.user.listener2.AuthenticationAlipayHandler;
import app.user.listener2.AuthenticationBackListener;
import app.user.listener2.AuthenticationUmengListener;
import app.user.listener2.AuthenticationWxCallback;

import org.greenrobot.eventbus.Subscribe;

//绑定账号
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {


    public static final int REQUEST_AUTH_CODE = 10002;
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.csl_zfb_info)
    public ConstraintLayout csl_zfb_info;
    @BindView(R.id.authentication_zfb)
    public TextView authenticationZfb;
    @BindView(R.id.iv_head_zfb)
    public CircleImageView ivHeadZfb;
    @BindView(R.id.tv_name_hint_zfb)
    public TextView tvNameHintZfb;
    @BindView(R.id.tv_name_zfb)
    public TextView tvNameZfb;
    @BindView(R.id.rl_info_zfb)
    public RelativeLayout rlInfoZfb;
    @BindView(R.id.tv_bind_time_zfb)
    public TextView tvBindTimeZfb;
    @BindView(R.id.tv_bind_zfb)
    public TextView tvBindZfb;
    @BindView(R.id.tv_unbind_zfb)
    public TextView tvUnbindZfb;
    @BindView(R.id.csl_wx_info)
    public ConstraintLayout csl_wx_info;
    @BindView(R.id.authentication_wx)
    public TextView authenticationWx;
    @BindView(R.id.iv_head_wx)
    public CircleImageView ivHeadWx;
    @BindView(R.id.tv_name_hint_wx)
    public TextView tvNameHintWx;
    @BindView(R.id.tv_name_wx)
    public TextView tvNameWx;
    @BindView(R.id.rl_info_wx)
    public RelativeLayout rlInfoWx;
    @BindView(R.id.tv_bind_time_wx)
    public TextView tvBindTimeWx;
    @BindView(R.id.tv_bind_wx)
    public TextView tvBindWx;
    @BindView(R.id.tv_unbind_wx)
    public TextView tvUnbindWx;

    /**
     * Built with this activity and handed out through the static getHandler; the lint suppression
     * only silences the warning about a non-static Handler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new AuthenticationAlipayHandler(this);

    /**
     * Receives the result of the UMeng getPlatformInfo call started in authorizeWechat.
     */
    public UMAuthListener authListener = new AuthenticationUmengListener(this);

    /**
     * Stays null until the first 20006 reply and is replaced on each later one; the unbind
     * branches of onClick check it for null because a tap can come before that reply.
     */
    public AuthenticationBean authenticationInfo;



    @Subscribe
    public void onSidOut(EventBusMessageBean eventBusMessageBean) {

    }

    /**
     * 在新线程中处理服务器返回的授权信息
     */
    public void exchangeAuthCode(String authCode) {
        // Each call starts its own new thread, so the runnable's work never blocks the UI thread;
        // two quick calls start two threads.
        Runnable authRunnable = new AlipayAuthRunnable(this, authCode);
        // 启动线程
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    private void requestAuthInfo() {
        // The reply arrives in onData under code 20006, which parses it and calls
        // refreshBindState.
        ApiRequests.getAuthenticationInfo(this, 20006);
    }

    /**
     * Only called after onData has checked that authenticationInfo and both platform beans are
     * non-null, so no null checks are repeated here.
     */
    private void refreshBindState() {
        AuthenticationPlatformBean alipayPlatform = authenticationInfo.getAlipay();
        // Only the exact string "1" counts as open; null or any other value hides the whole Alipay
        // panel in the else branch.
        if (TextUtils.equals(alipayPlatform.getOpen(), "1")) {
            //开启支付宝认证
            csl_zfb_info.setVisibility(View.VISIBLE);
            // For example, open "1" with isBind "0" takes the else branch: the bind button shows,
            // and the unbind button, avatar, name hint, name and bind time are hidden.
            if (TextUtils.equals(alipayPlatform.getIsBind(), "1")) {
                tvBindZfb.setVisibility(View.GONE);
                tvUnbindZfb.setVisibility(View.VISIBLE);

                tvNameHintZfb.setVisibility(View.VISIBLE);
                ivHeadZfb.setVisibility(View.VISIBLE);
                tvNameZfb.setVisibility(View.VISIBLE);
                tvBindTimeZfb.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(ivHeadZfb, alipayPlatform.getAvatar());
                // An empty or null name shows as an empty string, and the bind-time label gets its
                // prefix only when a time is present.
                tvNameZfb.setText(TextUtils.isEmpty(alipayPlatform.getRealUserName()) ? "" : alipayPlatform.getRealUserName());
                tvBindTimeZfb.setText(TextUtils.isEmpty(alipayPlatform.getCreateTime()) ? "" : "绑定时间: " + alipayPlatform.getCreateTime());
            } else {
                //没有绑定
                tvBindZfb.setVisibility(View.VISIBLE);
                tvUnbindZfb.setVisibility(View.GONE);

                ivHeadZfb.setVisibility(View.GONE);
                tvNameZfb.setVisibility(View.GONE);

                tvNameHintZfb.setVisibility(View.GONE);
                tvBindTimeZfb.setVisibility(View.GONE);
            }
        } else {
            csl_zfb_info.setVisibility(View.GONE);
        }

        AuthenticationPlatformBean wxPlatform = authenticationInfo.getWx();
        // WeChat follows the same rules as Alipay: "1" in open shows the panel, and "1" in isBind
        // picks bound over unbound.
        if (TextUtils.equals(wxPlatform.getOpen(), "1")) {
            //开启微信认证
            csl_wx_info.setVisibility(View.VISIBLE);
            if (TextUtils.equals(wxPlatform.getIsBind(), "1")) {
                //微信绑定完成
                tvBindWx.setVisibility(View.GONE);
                tvUnbindWx.setVisibility(View.VISIBLE);

                tvNameHintWx.setVisibility(View.VISIBLE);
                ivHeadWx.setVisibility(View.VISIBLE);
                tvNameWx.setVisibility(View.VISIBLE);
                tvBindTimeWx.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(ivHeadWx, wxPlatform.getAvatar());
                tvNameWx.setText(TextUtils.isEmpty(wxPlatform.getRealUserName()) ? "" : wxPlatform.getRealUserName());
                tvBindTimeWx.setText(TextUtils.isEmpty(wxPlatform.getCreateTime()) ? "" : "绑定时间: " + wxPlatform.getCreateTime());
            } else {
                //微信绑定未完成
                tvBindWx.setVisibility(View.VISIBLE);
                tvUnbindWx.setVisibility(View.GONE);

                tvNameHintWx.setVisibility(View.GONE);
                ivHeadWx.setVisibility(View.GONE);
                tvNameWx.setVisibility(View.GONE);
                tvBindTimeWx.setVisibility(View.GONE);
            }
        } else {
            csl_wx_info.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        top_bar.setTitle("绑定账号");
        top_bar.setLeftIcon(R.mipmap.icon_back, new AuthenticationBackListener(this));

        tvBindZfb.setOnClickListener(this);
        tvUnbindZfb.setOnClickListener(this);

        tvBindWx.setOnClickListener(this);
        tvUnbindWx.setOnClickListener(this);

        // Runs after the listeners are set, so the buttons already respond while the first state
        // fetch is still in flight.
        requestAuthInfo();
    }

    /**
     * 获取微信授权
     */
    public void authorizeWechat() {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // Stops early with a toast when the WeChat client is missing, so the SDK is never asked to
        // authorize through it.
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(this, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Makes UMeng run the authorization step when fetching user info, so getPlatformInfo both
        // authorizes and returns the profile to authListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_wx:
                authorizeWechat();
                break;
            case R.id.tv_unbind_wx:
                // The dialog opens only when the current data says WeChat is open and bound;
                // otherwise the tap does nothing.
                if (authenticationInfo != null && authenticationInfo.getWx() != null) {
                    AuthenticationPlatformBean wxPlatform = authenticationInfo.getWx();
                    if (TextUtils.equals(wxPlatform.getOpen(), "1") && TextUtils.equals(wxPlatform.getIsBind(), "1")) {
                        DialogFactory.createOptionDialogWithMessage(this, "确定解绑微信提现账号吗?", "解绑后将不能提现到微信零钱", true, new AuthenticationWxCallback(this, wxPlatform)).show();
                    }
                }
                break;
            case R.id.tv_bind_zfb:
                // The progress dialog is closed by onComplete or onError once the 10044 request
                // finishes.
                ProgressDialogManager.show(this,"获取授权...");
                ApiRequests.getAlipayAuthInfo(this,10044);
                break;
            case R.id.tv_unbind_zfb:
                // Same guard as the WeChat unbind: no data, Alipay closed, or not bound means no
                // dialog.
                if (authenticationInfo != null && authenticationInfo.getAlipay() != null) {
                    AuthenticationPlatformBean alipayPlatform = authenticationInfo.getAlipay();
                    if (TextUtils.equals(alipayPlatform.getOpen(), "1") && TextUtils.equals(alipayPlatform.getIsBind(), "1")) {
                        DialogFactory.createOptionDialogWithMessage(this, "确定解绑支付宝提现账号吗?", "解绑后将不能提现到支付宝余额", true, new AuthenticationAlipayCallback(this, alipayPlatform)).show();
                    }
                }
                break;
        }
    }

    private void sendAuthRequest(int type, String code) {
        ApiRequests.sendAuthRequest(type, code, this, 20008);
    }

    private void sendAlipayAuth(String result, String resultStatus, String memo, String zfbAuthCode) {
        ApiRequests.sendAlipayAuth(result, resultStatus, memo, zfbAuthCode, this, 20007);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }


    @Override
    public void onData(int requestCode, BaseResponseData response) {
        switch (requestCode) {
            case 20006:
                //支付宝微信提现授权
                authenticationInfo = JSON.parseObject(JSON.toJSONString(response.getData()), AuthenticationBean.class);
                // Both platform beans must be present, because refreshBindState reads both without
                // checks; any gap shows an error and closes the screen.
                if (authenticationInfo != null && authenticationInfo.getWx() != null && authenticationInfo.getAlipay() != null) {
                    //数据没有问题
                    refreshBindState();
                } else {
                    //数据解析错误 请重试
                    ToastUtil.show("信息查询错误,请稍后重试!");
                    //结束页面
                    finish();
                }
                break;
            case 20007:
            // After either binding submission succeeds, the state is fetched again so the panels
            // show the new binding.
            case 20008:
                //刷新绑定信息
                requestAuthInfo();
                break;
            case 10044:
                // The 10044 reply's data is cast straight to String and used as the Alipay auth
                // code.
                exchangeAuthCode((String) response.getData());
                break;
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        ToastUtil.show(msg);
        // Dismisses the progress dialog as well, so a failed request does not leave it on screen.
        ProgressDialogManager.dismiss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is reused, and
        // activities above it are cleared, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Lets code outside the class reach the private sendAlipayAuth; its reply comes back to this
     * activity as request code 20007.
     */
    public static void submitAlipayAuth(AuthenticationActivity activity, String result, String resultStatus, String memo, String zfbAuthCode) {
        activity.sendAlipayAuth(result, resultStatus, memo, zfbAuthCode);
    }

    /**
     * Lets code outside the class reach the private sendAuthRequest; its reply comes back as
     * request code 20008 and triggers a refresh.
     */
    public static void submitAuth(AuthenticationActivity activity, int type, String code) {
        activity.sendAuthRequest(type, code);
    }

    public static Handler getHandler(AuthenticationActivity activity){
        return  activity.handler;
    }
}
