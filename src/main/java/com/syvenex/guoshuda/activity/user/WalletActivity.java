/*
 * Shows the user's wallet balance and sends taps on to the withdrawal, detail and account screens.
 * Each onResume sends a wallet request tagged 20005 through ApiRequests with this activity as the
 * callback. onData parses the matching response into a WalletBean and writes its change value into
 * the balance text, while onError only shows the message. initViews wires the back icon and four
 * click targets to onClick, which dispatches by view id.
 */
package com.syvenex.guoshuda.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.WalletBean;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.DialogFactory;
import app.user.listener2.WalletBackListener;
import app.user.listener2.WalletEmptyClickListener;
import app.common.ui.ToastUtil;

/**
 * Registered under this route path so it can be opened by path as well as by class.
 */
@Route(path = "/app/walletactivity")
public class WalletActivity extends BaseActivity implements  View.OnClickListener, ResponseCallback {
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tv_wallet_num)
    public TextView tvWalletNum;
    @BindView(R.id.tv_withdrawal)
    public TextView tvWithdrawal;
    @BindView(R.id.icon_consumption_details)
    public ImageView iconConsumptionDetails;
    @BindView(R.id.layout_consumption_details)
    public RelativeLayout layoutConsumptionDetails;
    @BindView(R.id.icon_transfer_change_details)
    public ImageView iconTransferChangeDetails;
    @BindView(R.id.layout_transfer_change_details)
    public RelativeLayout layoutTransferChangeDetails;
    @BindView(R.id.icon_withdrawal_details)
    public ImageView iconWithdrawalDetails;
    @BindView(R.id.layout_withdrawal_details)
    public RelativeLayout layoutWithdrawalDetails;
    @BindView(R.id.icon_withdrawal)
    public ImageView iconWithdrawal;
    @BindView(R.id.layout_withdrawal)
    public RelativeLayout layoutWithdrawal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }


    @Override
    public void initViews() {
        top_bar.setTitle("钱包");// 设置标题内容

        top_bar.setLeftIcon(R.mipmap.icon_back, new WalletBackListener(this));


        // 提现
        tvWithdrawal.setOnClickListener(this);
        // 转让/零钱明细
        layoutTransferChangeDetails.setOnClickListener(this);
        // 提现明细
        layoutWithdrawalDetails.setOnClickListener(this);
        // 提现账户
        layoutWithdrawal.setOnClickListener(this);
    }

    @Override
    public void onComplete() {

    }

    private void requestWalletInfo() {
        // The tag 20005 is what onData checks for, so both values must change together.
        ApiRequests.requestWallet(this, 20005);
    }

    @Override
    public void onData(int type, BaseResponseData data) {
        if (type == 20005) {
            // The payload is serialized back to JSON and parsed again, so whatever object getData
            // returns becomes a WalletBean.
            WalletBean walletBean = JSON.parseObject(JSON.toJSONString(data.getData()), WalletBean.class);
            // Falls back to "0.00" when the bean is null or its change string is empty; for
            // example, a response with change "" shows 0.00.
            tvWalletNum.setText(walletBean != null && !TextUtils.isEmpty(walletBean.getChange()) ? walletBean.getChange() : "0.00");
        }
    }

    @Override
    public void onError(int type, String message) {
        // Errors for any request tag are shown as a toast, and the balance text keeps its previous
        // value.
        ToastUtil.show(message);
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tv_withdrawal: // 提现
                WithDrawActivity.start(this);
                break;
                // 年消费提现
            case R.id.tv_year_consumption_withdrawal:
                DialogFactory.showDialog(this,"温馨提示","年消费提现准备中,活动稍后开启,请耐心等待!",getString(R.string.iknow),true,new WalletEmptyClickListener(this));
                break;
            case R.id.layout_transfer_change_details: // 转让/零钱明细
                TransferChangeDetailsActivity.launch(this);
                break;
            case R.id.layout_withdrawal_details: // 提现明细
                WithdrawalDetailsActivity.start(this);
                break;
            case R.id.layout_withdrawal: // 提现账户
                ChangeActivity.start(this);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than in initViews refreshes the balance each time the screen
        // comes back to the front, for example after the withdrawal screen closes.
        requestWalletInfo();
    }

}
