/*
 * Row holder for one goods line of an income record, showing the goods name, its sale amount and
 * its commission value.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.IncomeBean;

import app.base.BaseViewHolder;

import java.math.BigDecimal;

public class IncomeDetailViewHolder extends BaseViewHolder<IncomeBean.OrdersGoodsDTO> {

    public View view;

    /**
     * 单品名称
     */
    @BindView(R.id.tv_typename)
    public TextView tvTypename;

    /**
     * 销售金额
     */
    @BindView(R.id.tv_sale_num)
    public TextView tvSaleNum;

    /**
     * 佣金
     */
    @BindView(R.id.tv_commission_num)
    public TextView tvCommissionNum;


    public IncomeDetailViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_income_detail);
    }

    @Override
    public void bindData(IncomeBean.OrdersGoodsDTO data) {
        tvTypename.setText(data.getGoodsName());
        // Both factors are built from their decimal strings, so the product is exact before
        // conversion. For example, 3 items at 0.1 give BigDecimal 0.3 and the text "0.3", where
        // double math would give 0.30000000000000004.
        tvSaleNum.setText(String.valueOf(new BigDecimal(Integer.toString(data.getGoodsNum())).multiply(new BigDecimal(Double.toString(data.getGoodsPrice()))).doubleValue()));
        tvCommissionNum.setText(String.valueOf(data.getPercentage()));

    }
}
