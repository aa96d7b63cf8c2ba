/*
 * Row holder for one order in an income list: it shows the order's income, number and time, and
 * lists the order's goods in a nested vertical RecyclerView. The constructor attaches a layout
 * manager once. Every bind builds a fresh IncomeDetailAdapter, wired to an IncomeItemListener for
 * this holder, and fills it with the order's goods.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.IncomeBean;

import app.base.BaseViewHolder;
import app.adapter3.IncomeDetailAdapter;
import app.adapter.holder.IncomeItemListener;

import java.util.List;

public class IncomeViewHolder extends BaseViewHolder<IncomeBean> {

    public View view;

    /**
     * 订单编号hint
     */
    @BindView(R.id.tv_orderNo_hint)
    public TextView tvOrderNoHint;

    /**
     * 订单编号
     */
    @BindView(R.id.tv_orderNo)
    public TextView tvOrderNo;

    /**
     * 单品集合
     */
    @BindView(R.id.rcl_list)
    public RecyclerView rclList;

    /**
     * 订单时间
     */
    @BindView(R.id.tv_orderTime)
    public TextView tvOrderTime;

    /**
     * 订单收益hint
     */
    @BindView(R.id.tv_orderIncome_hint)
    public TextView tvOrderIncomeHint;

    /**
     * 订单收益
     */
    @BindView(R.id.tv_orderIncome)
    public TextView tvOrderIncome;
    /**
     * Field initializers run after the super constructor returns and before the rest of this
     * constructor. getContext() is therefore called on the built base holder, and the manager
     * exists when the constructor attaches it. Each holder gets its own manager.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

    public IncomeViewHolder(ViewGroup parent) {

        super(parent, R.layout.item_income);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclList.setLayoutManager(layoutManager);
    }

    @Override
    public void bindData(IncomeBean data) {
        // Wraps the value in a yen sign and 元, so a sum of 12.5 shows as "¥12.5元".
        tvOrderIncome.setText("\u00a5" + data.getSumPercentage() + "元");
        tvOrderNo.setText(data.getOrdersNo());
        tvOrderTime.setText(data.getCreateTime());
        List<IncomeBean.OrdersGoodsDTO> dataList =  data.getOrdersGoods();
        // With a null list the nested list's adapter is cleared, so nothing an earlier bind
        // attached stays visible.
        if (dataList != null) {
            // The adapter is attached before its items are set, and notifyDataSetChanged then
            // makes the list redraw with all of them.
            IncomeDetailAdapter orderDetailAdapter = new IncomeDetailAdapter();
            orderDetailAdapter.setItemClickListener(new IncomeItemListener(this));
            rclList.setAdapter(orderDetailAdapter);
            orderDetailAdapter.setItems(dataList);
            orderDetailAdapter.notifyDataSetChanged();
        } else {
            rclList.setAdapter(null);
        }
    }
}
