/*
 * Shows the outcome after paying for or reviewing an order, chosen by the ORDER_TYPE extra.
 * initViews reads the OrderBean, the type and the payment-method text from the Intent, and closes
 * at once if the order is missing. For type 1 it fills in the payment details, while type 2 shows
 * only the review panel. onCreate then asks for draw info for the order under code 2000002, and
 * onData opens a draw dialog when the reply says a draw is available. Of the two buttons, one
 * routes to the order detail page by order id and the other just finishes.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.OrderBean;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.common.ui.ToastUtil;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.OrderResultBackClickListener;
import app.order.listener.OrderResultWebCallback;
import app.ui.dialog.DialogFactory;

/**
 * 订单结果
 */
public class OrderResultActivity extends BaseActivity implements ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    @BindView(R2.id.layout_evaluate_result)
    public LinearLayout layout_evaluate_result;

    @BindView(R2.id.layout_pay_result)
    public LinearLayout layout_pay_result;

    @BindView(R2.id.tv_price)
    public TextView tv_price;

    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;

    @BindView(R2.id.tv_order_time)
    public TextView tv_order_time;

    @BindView(R2.id.tv_pay_type)
    public TextView tv_pay_type;

    @BindView(R2.id.btn_go_back)
    public Button btn_go_back;

    @BindView(R2.id.btn_go_order)
    public TextView btn_go_order;

    /**
     * Taken from the ORDER_DATA extra; initViews finishes the activity when it is null, and the
     * button lambdas and onCreate read it.
     */
    public OrderBean order;
    /**
     * Defaults to -1 when the extra is absent; only 1 and 2 change which panel is visible, and
     * other values leave both layouts as inflated.
     */
    public int orderType;
    /**
     * Set only by the four-argument start overload.
     */
    public String payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public void initViews() {
        order = (OrderBean) getIntent().getSerializableExtra("ORDER_DATA");
        orderType = getIntent().getIntExtra("ORDER_TYPE", -1);
        payType = getIntent().getStringExtra("ORDER_PAY_TYPE");

        if (order == null) {
            ToastUtil.show("订单信息获取失败");
            finish();
            return;
        }

        // Any type other than 1, including the -1 default, gets the review title.
        top_bar.setTitle(orderType == 1 ? "支付" : "评价");
        top_bar.setLeftIcon(R.mipmap.icon_back, new OrderResultBackClickListener(this));

        //支付
        if (orderType == 1) {
            layout_evaluate_result.setVisibility(View.GONE);
            layout_pay_result.setVisibility(View.VISIBLE);
            tv_order_no.setText("订单号：" + order.getOrdersNo());
            tv_order_time.setText("下单时间：" + order.getCreateTime());
            tv_pay_type.setText("支付方式：" + payType);
            // The pay price is concatenated as returned, so 9.9 shows as ¥9.9.
            tv_price.setText("¥"+order.getPayPrice());
        }

        //评价
        if (orderType == 2) {
            layout_evaluate_result.setVisibility(View.VISIBLE);
            layout_pay_result.setVisibility(View.GONE);
        }

        btn_go_order.setOnClickListener(view -> {
            // Opens the order detail route with the order id, then finishes so Back does not
            // return to this screen.
            ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId",order.getOrdersId()).navigation();
            finish();
        });

        btn_go_back.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests draw info only if order was already read by the time super.onCreate returns;
        // otherwise no draw dialog appears.
        if (order != null) {
            requestDrawInfo(order.getOrdersId());
        }
    }

    public static void start(Context context, OrderBean order, int orderType) {
        Intent intent = new Intent(context, OrderResultActivity.class);
        // The launch flags match OrderHallDetailActivity.start: an existing instance in the task
        // is brought forward and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("ORDER_TYPE", orderType);
        context.startActivity(intent);
    }

    public static void start(Context context, OrderBean order, int orderType,String payType) {
        Intent intent = new Intent(context, OrderResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("ORDER_TYPE", orderType);
        intent.putExtra("ORDER_PAY_TYPE",payType);
        context.startActivity(intent);
    }

    private void requestDrawInfo(int orderId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("ordersId", orderId);
        // The reply comes back to onData as request 2000002.
        ApiRequests.getDrawInfo(requestBean, this, 2000002);
    }

    private void requestCompleteOrder(int orderId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("ordersId", orderId);
        // Sends ordersId to completeOrder under code 2000003; onData has no branch for that code.
        ApiRequests.completeOrder(requestBean, this, 2000003);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {
        // Only the 2000002 reply is acted on; every other code, including 2000003, falls through.
        if (requestCode == 2000002) {
            WebViewBean bean = JSON.parseObject(JSON.toJSONString(data.getData()), WebViewBean.class);
            // A null bean or isDraw false shows nothing. isFree picks the free-order wording over
            // the draw-chance wording, so 3 draws shows 3 next to 次抽奖机会.
            if (bean != null && bean.isDraw()) {
                String drawBoxText = bean.isFree()? "次免单机会":"次抽奖机会";

                // The draw count is passed as text, and the button actions go to
                // OrderResultWebCallback with this activity and the bean.
                DialogFactory.createDrawDialog(this,String.valueOf(bean.getDrawTimes())
                        ,drawBoxText ,"去抽奖","放弃抽奖",new OrderResultWebCallback(this,bean)).show();
            }
        }
    }

    /**
     * Static entry point that lets other classes send the complete-order request through a given
     * activity.
     */
    public static void refreshOrderResult(OrderResultActivity activity,int orderId){
        activity.requestCompleteOrder(orderId);
    }

    /**
     * A failure of either request shows nothing on this screen.
     */
    @Override
    public void onError(int requestCode, String message) {

    }
}
