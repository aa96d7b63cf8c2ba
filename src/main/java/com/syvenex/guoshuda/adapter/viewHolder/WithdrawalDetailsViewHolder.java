/*
 * Renders one WithdrawalDetailBean as a withdrawal row with its date, a destination label and the
 * amount shown as negative.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.WithdrawalDetailBean;

import app.base.BaseViewHolder;

public class WithdrawalDetailsViewHolder extends BaseViewHolder<WithdrawalDetailBean> {
    @BindView(R.id.tv_withdrawal_type)
    public TextView tvWithdrawalType;
    @BindView(R.id.tv_withdrawal_time)
    public TextView tvWithdrawalTime;
    @BindView(R.id.tv_withdrawal_money)
    public TextView tvWithdrawalMoney;
    public View rootView;

    public WithdrawalDetailsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_withdrawal_details);
    }

    @Override
    public void bind(WithdrawalDetailBean data) {
        tvWithdrawalTime.setText(data.getCreateDate());
        // Only type 1 means WeChat; every other value, including unexpected ones, is labelled as
        // Alipay.
        if(data.getWithdrawalType()==1){
            tvWithdrawalType.setText("提现到微信");
        }else {
            tvWithdrawalType.setText("提现到支付宝");
        }
        // The minus sign is prepended as text, e.g. money 50 shows as -50.
        tvWithdrawalMoney.setText("-"+data.getMoney());
    }
}
