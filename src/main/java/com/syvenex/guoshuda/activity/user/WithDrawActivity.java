/*
 * Lets the user withdraw wallet change to one of two payout platforms, TYPE_WX or TYPE_ZFB.
 * onResume fires two requests: the balance (tag 20005) and the platform authorization state (tag
 * 20006). Their replies arrive in onData, which stores walletBean and authenticationBean and
 * refreshes the balance text and the platform rows. payType holds the chosen platform and is set
 * by refreshPayTypes and by the platform taps in onClick. Submitting checks the platform and the
 * amount in onClick and submitWithdraw, then hands the amount to a WithDrawRequestCallback on a
 * confirmation dialog; a reply tagged 20009 shows the entered amount in a final dialog.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.AuthenticationBean;
import com.syvenex.guoshuda.bean.AuthenticationPlatformBean;
import com.syvenex.guoshuda.bean.WalletBean;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.PhoneUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.WithDrawAuthClickListener;
import app.user.listener2.WithDrawBackListener;
import app.user.listener2.WithDrawConfirmCallback;
import app.user.listener2.WithDrawRequestCallback;

/**
 * 零钱提现
 */
public class WithDrawActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    /**
     * These are the values stored in payType; 0 there means no platform is chosen.
     */
    public static final int TYPE_WX = 10;  //微信
    public static final int TYPE_ZFB = 20;  //支付宝
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tv_bind_wx)
    public TextView tv_bind_wx;
    @BindView(R.id.tv_bind_zfb)
    public TextView tv_bind_zfb;
    @BindView(R.id.edit_money)
    public EditText edit_money;
    @BindView(R.id.tv_account_money)
    public TextView tv_account_money;
    @BindView(R.id.tv_set_all)
    public TextView tv_set_all;
    @BindView(R.id.tv_draw_title)
    public TextView tvDrawTitle;

    @BindView(R.id.iv_pay_way_wx)
    public ImageView ivPayWayWx;
    @BindView(R.id.iv_pay_type_wx)
    public ImageView ivPayTypeWx;
    @BindView(R.id.layout_pay_type_wx)
    public RelativeLayout layoutPayTypeWx;

    @BindView(R.id.iv_pay_way_zfb)
    public ImageView ivPayWayZfb;
    @BindView(R.id.iv_pay_type_zfb)
    public ImageView ivPayTypeZfb;
    @BindView(R.id.layout_pay_type_zfb)
    public RelativeLayout layoutPayTypeZfb;
    @BindView(R.id.btn_send)
    public TextView btn_send;


    /**
     * Latest balance reply, null until the first 20005 response arrives; tv_set_all does nothing
     * while it is null.
     */
    public WalletBean walletBean;
    /**
     * onData finishes the activity when this, or either of its platform entries, comes back null.
     */
    public AuthenticationBean authenticationBean;  //第三方平台授权信息

    public int payType = 0; //提现方式  10 微信 20 支付宝

    public static void start(Context context) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen in the task and
        // closes the screens above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("零钱提现");// 设置标题内容
        top_bar.setLeftIcon(R.mipmap.icon_back, new WithDrawBackListener(this));
        top_bar.setRightText("管理", new WithDrawAuthClickListener(this));

        tv_set_all.setOnClickListener(this);
        ivPayWayWx.setOnClickListener(this);
        ivPayWayZfb.setOnClickListener(this);
        tv_bind_wx.setOnClickListener(this);
        tv_bind_zfb.setOnClickListener(this);
        btn_send.setOnClickListener(this);
    }

    private void requestWalletInfo() {
        ApiRequests.requestWallet(this, 20005);
    }

    /**
     * Static entry points that run the private requests on a given instance, so code outside the
     * class can refresh the balance or the authorization state.
     */
    public static void refreshWalletInfo(WithDrawActivity context) {
        context.requestWalletInfo();
    }

    public static void refreshAuthInfo(WithDrawActivity context) {
        context.requestAuthInfo();
    }

    @Override
    public void onData(int type, BaseResponseData data) {
        if (type == 20005) {//零钱余额
            // Replaces walletBean on every balance reply; showAccountMoney also clears the typed
            // amount.
            walletBean = JSON.parseObject(JSON.toJSONString(data.getData()), WalletBean.class);
            showAccountMoney();
        } else if (type == 20006) {
            authenticationBean = JSON.parseObject(JSON.toJSONString(data.getData()), AuthenticationBean.class);
            if (authenticationBean == null) {
                ToastUtil.show("信息查询错误,请稍后重试!");
                finish();
                return;
            }
            // Both platform entries must be present because refreshPayTypes dereferences them
            // without null checks.
            if (authenticationBean.getWx() == null || authenticationBean.getAlipay() == null) {
                ToastUtil.show("信息查询错误,请稍后重试!");
                finish();
                return;
            }
            refreshPayTypes();
        } else if (type == 20009) {//提现
            // Re-reads the amount from the input field and prints it in double form; for example,
            // input "5" shows ¥5.0.
            DialogFactory.createSingleActionDialog(this, "¥" + Double.parseDouble(edit_money.getText().toString().trim()), getString(R.string.iknow), false, new WithDrawConfirmCallback(this)).show();
        }
    }

    @Override
    public void onComplete() {
        // Dismisses any progress dialog once a request finishes; onError does the same, so the
        // dialog does not stay open after a failure.
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onError(int type, String message) {
        ToastUtil.show(message);
        ProgressDialogManager.dismiss();
    }

    /**
     * 显示零钱账户可提现金额
     */
    private void showAccountMoney() {
        if (walletBean == null) return;
        // Clearing the input on each balance reply means an amount typed before the screen resumes
        // is discarded.
        edit_money.setText("");
        tv_account_money.setText("当前零钱余额" + (!TextUtils.isEmpty(walletBean.getChange()) ? walletBean.getChange() : "0.00") + "元");
    }

    private void requestAuthInfo() {
        ApiRequests.requestAuthentication(this, 20006);
    }

    /**
     * 刷新提现账户绑定状态
     */
    private void refreshPayTypes() {
        // Reset first so that a platform which is no longer bound does not stay selected.
        payType = 0;
        //支付宝
        AuthenticationPlatformBean zfb = authenticationBean.getAlipay();
        // Only the string "1" counts as open; null or any other value hides the row.
        if (TextUtils.equals(zfb.getOpen(), "1")) {//支持支付宝提现
            layoutPayTypeZfb.setVisibility(View.VISIBLE);
            //判断是否绑定了支付宝
            if (TextUtils.equals(zfb.getIsBind(), "1")) { //已绑定
                //默认选择支付宝提现
                payType = TYPE_ZFB;
                tv_bind_zfb.setText("支付宝(" + zfb.getRealUserName() + ")");
            } else {//未绑定 选择其他
                tv_bind_zfb.setText("支付宝(去绑定)");
            }
        } else {
            layoutPayTypeZfb.setVisibility(View.GONE);
        }
        //微信
        AuthenticationPlatformBean wx = authenticationBean.getWx();
        if (TextUtils.equals(wx.getOpen(), "1")) {//支持微信提现
            layoutPayTypeWx.setVisibility(View.VISIBLE);
            //判断是否绑定了微信
            if (TextUtils.equals(wx.getIsBind(), "1")) { //已绑定
                //默认选择微信提现
                payType = TYPE_WX;
                tv_bind_wx.setText("微信(" + wx.getRealUserName() + ")");
            } else {//未绑定 选择其他
                tv_bind_wx.setText("微信(去绑定)");
            }
        } else {
            layoutPayTypeWx.setVisibility(View.GONE);
        }
        updatePayWayImages();
    }

    private void updatePayWayImages() {
        // With payType 0, both icons show the unchecked image.
        ivPayWayWx.setImageResource(payType == TYPE_WX ? R.mipmap.radio_button_check_hook : R.mipmap.check_def);
        ivPayWayZfb.setImageResource(payType == TYPE_ZFB ? R.mipmap.radio_button_check_hook : R.mipmap.check_def);
    }

    /**
     * 提现
     *
     */
    private void submitWithdraw() {
        // Trimmed so that surrounding spaces do not fail the amount checks.
        String money = edit_money.getText().toString().trim();
        //判断支付平台是否支持提现 && 用户是否绑定了支付方式
        //微信
        if (payType == TYPE_WX) {
            AuthenticationPlatformBean wx = authenticationBean.getWx();
            if (wx != null) {
                if (!TextUtils.equals(wx.getOpen(), "1")) {
                    ToastUtil.show("暂不支持微信提现!");
                    return;
                }
                if (!TextUtils.equals(wx.getIsBind(), "1")) {
                    ToastUtil.show("未绑定微信,请先绑定后再选择!");
                    return;
                }
            }
        }
        //支付宝
        if (payType == TYPE_ZFB) {
            AuthenticationPlatformBean zfb = authenticationBean.getAlipay();
            if (zfb != null) {
                if (!TextUtils.equals(zfb.getOpen(), "1")) {
                    ToastUtil.show("暂不支持支付宝提现!");
                    return;
                }
                if (!TextUtils.equals(zfb.getIsBind(), "1")) {
                    ToastUtil.show("未绑定支付宝,请先绑定后再选择!");
                    return;
                }
            }
        }

        // PhoneUtils.isValidAmount is consulted first, and the parse below still refuses zero,
        // negatives and unparsable text; for example, "0.00" parses to 0.0 and is refused.
        if (!PhoneUtils.isValidAmount(money)) {
            ToastUtil.show("请输入正确金额");
            return;
        }
        try {
            if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
                ToastUtil.show("请输入正确金额");
                return;
            }
        } catch (Exception ex) {
            ToastUtil.show("请输入正确金额");
            return;
        }
        // Nothing is sent here; the withdrawal goes on only through the callback, which is given
        // the trimmed amount string.
        DialogFactory.createOptionDialogWithMessage(this, "提示", "确认提现？", true, new WithDrawRequestCallback(this,money)).show();
    }

    /**
     * Static read of payType for code outside the class.
     */
    public static int getPayType(WithDrawActivity context) {
        return context.payType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_all: //全部
                // Ignored until a balance reply has arrived.
                if (walletBean == null) break;
                // Copies the full change value into the input; a null value leaves the input
                // empty.
                edit_money.setText(walletBean.getChange() != null ? walletBean.getChange() + "" : "");
                break;
            case R.id.tv_bind_wx: //微信去绑定
            case R.id.tv_bind_zfb: //支付宝去绑定
                // 跳转去授权
                AuthenticationActivity.start(this);
                break;
            case R.id.btn_send: //提交提现
                // Submission requires the authorization reply and a nonzero payType before any
                // amount checks run.
                if (authenticationBean == null) {
                    ToastUtil.show("提现信息获取错误,请稍后重试!");
                    return;
                }
                if (payType == 0) {
                    ToastUtil.show("请选择提现平台");
                    return;
                }
                //提交提现
                submitWithdraw();
                break;
            case R.id.iv_pay_way_wx: //微信提现
                // Selecting a platform requires it to be open and bound; the check is skipped when
                // no authorization info is loaded.
                if (authenticationBean != null && authenticationBean.getWx() != null) {
                    AuthenticationPlatformBean wx = authenticationBean.getWx();
                    if (!TextUtils.equals(wx.getOpen(), "1") || !TextUtils.equals(wx.getIsBind(), "1")) {
                        ToastUtil.show("未绑定微信,请先绑定后再选择!");
                        return;
                    }
                }
                payType = TYPE_WX;
                updatePayWayImages();
                break;
            case R.id.iv_pay_way_zfb: //支付宝提现
                if (authenticationBean != null && authenticationBean.getAlipay() != null) {
                    AuthenticationPlatformBean zfb = authenticationBean.getAlipay();
                    if (!TextUtils.equals(zfb.getOpen(), "1") || !TextUtils.equals(zfb.getIsBind(), "1")) {
                        ToastUtil.show("未绑定支付宝,请先绑定后再选择!");
                        return;
                    }
                }
                payType = TYPE_ZFB;
                updatePayWayImages();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the balance and bind state reflect changes made on
        // other screens such as AuthenticationActivity.
        requestWalletInfo();
        requestAuthInfo();
    }

}
