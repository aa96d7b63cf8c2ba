/*
 * Shows the result screen after a payment (type 1) or an evaluation (type 2), chosen by the
 * ORDER_TYPE extra that start writes. start passes the OrderBean as a serializable extra with
 * CLEAR_TOP and SINGLE_TOP, which bring an existing instance in the task back to the top instead
 * of creating another. initView reads both extras and closes at once if the order is missing.
 * Otherwise it sets which result layout is visible.
 */
package com.syvenex.guoshuda.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;

/**
 * 订单支付/评价结果
 */
public class OrderResultActivity extends BaseActivity {


    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.layout_evaluate_result)
    LinearLayout layout_evaluate_result;
    @BindView(R.id.layout_pay_result)
    LinearLayout layout_pay_result;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.btn_go_back)
    Button btn_go_back;
    @BindView(R.id.btn_go_order)
    Button btn_go_order;

    private OrderBean orderBean;
    private int type; // 1支付结果 2评价结果

    public static void start(Context context, OrderBean orderBean, int type) {
        Intent intent = new Intent(context, OrderResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ORDER_DATA", orderBean);
        intent.putExtra("ORDER_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_result;
    }


    @Override
    protected void initView() {
        orderBean = (OrderBean) getIntent().getSerializableExtra("ORDER_DATA");
        type = getIntent().getIntExtra("ORDER_TYPE", -1);
        if(orderBean == null){
            ToastHelper.showToast(this, "订单信息获取失败");
            finish();
            return;
        }
        // Any type other than 1, including the -1 default, gets the evaluation title. For types
        // other than 1 or 2, neither layout's visibility is changed.
        top_bar.setTitle(type ==1 ? "支付": "评价");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(type == 1){
            layout_evaluate_result.setVisibility(View.GONE);
            layout_pay_result.setVisibility(View.VISIBLE);
            tv_order_no.setText("订单号：" + orderBean.getOrdersNo());
            tv_price.setText("¥" + orderBean.getPayPrice());
        }
        if(type == 2){
            layout_evaluate_result.setVisibility(View.VISIBLE);
            layout_pay_result.setVisibility(View.GONE);
        }
        // finish runs before the order list starts, so this screen is not left beneath it in the
        // back stack.
        btn_go_order.setOnClickListener(view -> {
            finish();
            MyOrderActivity.start(OrderResultActivity.this);
        });
        btn_go_back.setOnClickListener(view -> finish());
    }
}
