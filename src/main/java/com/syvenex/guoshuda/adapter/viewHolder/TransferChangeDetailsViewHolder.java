/*
 * Renders one TransferChangeDetailBean as a balance-change row: the creation time, an income label
 * chosen from the numeric type, and the amount with a yuan sign.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.TransferChangeDetailBean;

import app.base.BaseViewHolder;

public class TransferChangeDetailsViewHolder extends BaseViewHolder<TransferChangeDetailBean> {
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_money)
    public TextView tvMoney;

    public View rootView;

    public TransferChangeDetailsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transferchange_details);
    }

    @Override
    public void bind(TransferChangeDetailBean data) {
        tvTime.setText(data.getCreateTime());
        // Types 10, 3, 8 and 18 each map to their own label; e.g. type 3 shows 红包收入.
        if (data.getType() == 10) {
            tvType.setText("拉新收入");
        } else if (data.getType() == 3) {
            tvType.setText("红包收入");
        } else if (data.getType() == 8) {
            tvType.setText("抽奖返现");
        } else if (data.getType() == 18) {
            tvType.setText("分享提成");
        } else {
            // Every other type value, including unexpected ones, falls back to 消费收入.
            tvType.setText("消费收入");
        }
        // e.g. a money value of 12.5 is shown as ¥12.5.
        tvMoney.setText("¥"+data.getMoney());
    }
}
