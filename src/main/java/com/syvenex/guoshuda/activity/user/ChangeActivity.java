/*
 * Shows a user's monthly and yearly spending and cash-back figures, and lets them move this
 * month's cash-back into their balance. Each onResume asks the server for wallet data. The reply,
 * tagged 20005, is parsed into the wallet field and written into the views by fillViews. Tapping
 * the withdraw button opens either a confirmation dialog or a draw web page, depending on a flag
 * in the wallet. A transfer reply, tagged 30005, clears the wallet and fetches it again. Both
 * kinds of reply, and any failures, come back through the ResponseCallback methods.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.WalletBean;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.user.listener2.ChangeConfirmListener;
import app.user.listener2.ChangeEmptyClickListener;
import app.user.listener2.ChangeFinishClickListener;
import app.user.listener2.ChangeRulesClickListener;

public class ChangeActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {


    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tv_mouth_consumption_title)
    public TextView tvMouthConsumptionTitle;
    @BindView(R.id.tv_horizontal_line)
    public TextView tvHorizontalLine;
    @BindView(R.id.tv_pre_mouth_consumption_hint)
    public TextView tvPreMouthConsumptionHint;
    @BindView(R.id.tv_pre_mouth_consumption)
    public TextView tvPreMouthConsumption;
    @BindView(R.id.tv_this_mouth_consumption_hint)
    public TextView tvThisMouthConsumptionHint;
    @BindView(R.id.tv_this_mouth_consumption)
    public TextView tvThisMouthConsumption;
    @BindView(R.id.tv_need_consumption_hint1)
    public TextView tvNeedConsumptionHint1;
    @BindView(R.id.tv_need_consumption)
    public TextView tvNeedConsumption;
    @BindView(R.id.tv_need_consumption_hint2)
    public TextView tvNeedConsumptionHint2;
    @BindView(R.id.bottom_progressbar)
    public ProgressBar bottomProgressbar;
    @BindView(R.id.tv_vertical_line)
    public TextView tvVerticalLine;
    @BindView(R.id.tv_withdrawal_hint)
    public TextView tvWithdrawalHint;
    @BindView(R.id.tv_withdrawal_num)
    public TextView tvWithdrawalNum;
    @BindView(R.id.tv_withdrawal)
    public TextView tvWithdrawal;
    @BindView(R.id.tv_year_consumption_title)
    public TextView tvYearConsumptionTitle;
    @BindView(R.id.tv_year_consumption_horizontal_line)
    public TextView tvYearConsumptionHorizontalLine;
    @BindView(R.id.tv_year_consumption_hint)
    public TextView tvYearConsumptionHint;
    @BindView(R.id.tv_year_consumption)
    public TextView tvYearConsumption;
    @BindView(R.id.tv_year_consumption_vertical_line)
    public TextView tvYearConsumptionVerticalLine;
    @BindView(R.id.tv_year_consumption_withdrawal_hint)
    public TextView tvYearConsumptionWithdrawalHint;
    @BindView(R.id.tv_year_consumption_withdrawal_num)
    public TextView tvYearConsumptionWithdrawalNum;
    @BindView(R.id.tv_year_consumption_withdrawal)
    public TextView tvYearConsumptionWithdrawal;

    /**
     * Null until the first wallet reply arrives, and null again right after a successful transfer;
     * onClick ignores every tap while it is null.
     */
    public WalletBean wallet;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on top of the task instead of
        // stacking a second one; onResume still runs, so the data is refreshed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    //供监听器读取钱包信息
    public static WalletBean getWallet(ChangeActivity activity) {
        return activity.wallet;
    }

    //供监听器发起转零钱请求
    public static void startTransfer(ChangeActivity activity) {
        // The reply to this request is handled in onData under identity 30005.
        activity.requestTransfer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change;
    }


    @Override
    public void initViews() {
        // The back and rules icons get listener objects holding this activity, instead of being
        // handled in onClick.
        top_bar.setLeftIcon(R.mipmap.icon_back,new ChangeFinishClickListener(this));
        top_bar.setRightIcon(R.mipmap.request_icon,new ChangeRulesClickListener(this));
        // Both withdraw buttons share onClick, which tells them apart by view id.
        tvWithdrawal.setOnClickListener(this);
        tvYearConsumptionWithdrawal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (wallet == null) {
            return;
        }
        if (v.getId() == R.id.tv_withdrawal) {
            try {
                // The amount arrives as a string: "0.00" parses to 0 and shows the toast, while
                // "12.50" goes on to the transfer step.
                if (Double.parseDouble(wallet.getThisMonthCanBeWithdrawn()) <= 0) {
                    ToastUtil.show("您还没有返现金额,不能转零钱哦!");
                    return;
                }
            } catch (Exception e) {
                // A null or non-numeric amount makes parseDouble throw, and the tap is then
                // dropped without any message.
                return;
            }
            if (wallet.isNotIsItAMonthlyLottery()) {
                //本月非抽奖，直接转零钱
                DialogFactory.createOptionDialogWithMessage(this, "转到零钱", "确定将返现金额提现到我的零钱中吗?", true, new ChangeConfirmListener(ChangeActivity.this)).show();
            } else {
                //本月抽奖，打开抽奖页面
                WebViewBean webViewBean = new WebViewBean();
                // Type 3 with the draw URL is what the web view page receives through ARouter
                // under the key "webViewBean".
                webViewBean.setType(3);
                webViewBean.setDrawUrl(wallet.getThisMonthLuckDrawUrl());
                ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", webViewBean).navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example after the draw page closes, so the
        // figures reflect any change made there.
        requestWalletInfo();
    }

    //请求钱包信息
    private void requestWalletInfo() {
        // The identity 20005 comes back unchanged in onData or onError, which is how the two
        // requests are told apart.
        ApiRequests.getWalletInfo(this, 20005);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(int identity, BaseResponseData response) {
        switch (identity) {
            case 20005:
                //请求钱包信息成功
                wallet = JSON.parseObject(JSON.toJSONString(response.getData()), WalletBean.class);
                fillViews();
                break;
            case 30005:
                //转零钱成功
                tvWithdrawalNum.setText("0.00元");
                // Clearing the wallet blocks a second withdraw tap until the new data has been
                // loaded.
                wallet = null;
                requestWalletInfo();
                DialogFactory.showTipDialog(this, "查看零钱", "零钱转入成功,可到我的零钱中查看", "知道了", true, new ChangeEmptyClickListener(ChangeActivity.this));
                break;
        }
    }

    @Override
    public void onError(int identity, String message) {
        // Used for both request identities; the wallet and the views keep their previous values.
        ToastUtil.show(message);
    }

    private void requestTransfer() {
        ApiRequests.transferToChange(this, 30005);
    }

    private void fillViews() {
        if (wallet != null) {
            tvPreMouthConsumption.setText(wallet.getLastMonthConsumption() + "元");
            tvThisMouthConsumption.setText(wallet.getThisMonthConsumption() + "元");
            // Unlike the other amounts, this one is shown without the "元" suffix, because the hint
            // views around it hold the surrounding text.
            tvNeedConsumption.setText(String.valueOf(wallet.getThisMonthNeedToConsume()));
            tvWithdrawalNum.setText(wallet.getThisMonthCanBeWithdrawn() + "元");
            tvYearConsumption.setText(wallet.getThisYearConsumption() + "元");
            tvYearConsumptionWithdrawalNum.setText(wallet.getThisYearCanBeWithdrawn() + "元");
            // The percentage is a fraction scaled by 100, and intValue truncates it: 0.375 becomes
            // 37.5 and then progress 37.
            Double betweenTheMonth = (double) wallet.getThisMonthNeedToConsumePercentage() * 100;
            int value = betweenTheMonth.intValue();
            bottomProgressbar.setProgress(value);
        }
    }
}
