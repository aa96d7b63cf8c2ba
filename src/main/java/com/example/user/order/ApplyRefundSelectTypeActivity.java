/*
 * Lets the user choose between return and refund or refund only before filling in the refund form.
 * It passes the order, the single-item flag and the goods position it received straight to
 * ApplyRefundActivity, with return type "2" or "1" for the two choices. It closes itself with a
 * toast when no order was passed.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.OrderBean;
import app.common.ui.ToastUtil;
import com.example.common.widget.TopBar;
import com.example.user.R;
import app.order.listener.ApplyRefundSelectTypeCloseListener;

/**
 * 提交退款之前选择类型的页面，选择退货退款  或仅仅退款
 */
public class ApplyRefundSelectTypeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.csl_refundGoods)
    public ConstraintLayout cslRefundGoods;
    @BindView(R.id.csl_refund)
    public ConstraintLayout cslRefund;

    /**
     * These three values are read from the intent and passed on unchanged.
     */
    public OrderBean order;
    public boolean singleGoods;
    public int goodsPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund_select_type;
    }

    @Override
    public void initViews() {
        order = (OrderBean) getIntent().getSerializableExtra("ORDER_BEAN");
        singleGoods = getIntent().getBooleanExtra("SINGLE_GOODS", false);
        goodsPosition = getIntent().getIntExtra("GOODS_POSITION", 0);
        // finish() only schedules the close, so the lines below still run this time.
        if (order == null) {
            ToastUtil.show("订单获取失败");
            finish();
        }
        top_bar.setTitle("选择售后类型");
        top_bar.setLeftIcon(R.mipmap.icon_back, new ApplyRefundSelectTypeCloseListener(this));
        cslRefundGoods.setOnClickListener(this);
        cslRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 退货退款
        if (v.getId() == R.id.csl_refundGoods) {
            // "2" is not "1", so the refund form shows the return and refund label.
            ApplyRefundActivity.start(this, order, singleGoods, goodsPosition, "2");

        } // 仅仅退款
        else if (v.getId() == R.id.csl_refund) {
            ApplyRefundActivity.start(this, order, singleGoods, goodsPosition, "1");
        }
    }

    /**
     * Writes the order under "ORDER_BEAN", while ApplyRefundActivity reads "ORDER_DATA". Each
     * activity reads only its own key.
     */
    public static void start(Context context, OrderBean data, boolean singleGoods, int goodsPosition) {
        Intent intent = new Intent(context, ApplyRefundSelectTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ORDER_BEAN", data);
        intent.putExtra("SINGLE_GOODS", singleGoods);
        intent.putExtra("GOODS_POSITION", goodsPosition);
        context.startActivity(intent);
    }

}
