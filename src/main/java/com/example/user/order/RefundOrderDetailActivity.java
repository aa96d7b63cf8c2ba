/*
 * Shows the refund details of one order item, named by the orderGoodsId extra that ARouter injects
 * into orderId. initViews injects the id, closes the screen if it is empty, and otherwise requests
 * the order. onData parses the reply into order, and showOrder fills the fields. The copy link
 * puts the order number on the clipboard, and a payment-success event string opens the order
 * result screen.
 */
package com.example.user.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.OrderBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ToastUtil;
import app.order.listener.RefundOrderDetailBackClickListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 退款订单的详情
 */
@Route(path = "/user/refundorderdetailactivity")
public class RefundOrderDetailActivity extends BaseActivity implements ResponseCallback, View.OnClickListener {
    //传入的订单子项id
    @Autowired(name = "orderGoodsId")
    public String orderId = null;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.iv_refund_success)
    public ImageView iv_refund_success;
    @BindView(R2.id.tv_refund_price)
    public TextView tv_refund_price;
    @BindView(R2.id.tv_refund_hint)
    public TextView tv_refund_hint;
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R2.id.tv_order_no_copy)
    public TextView tv_order_no_copy;
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;
    @BindView(R2.id.tv_order_refundtypee)
    public TextView tv_order_refundtypee;
    @BindView(R2.id.tv_order_pay_price)
    public TextView tv_order_pay_price;
    @BindView(R2.id.tv_order_refundreason)
    public TextView tv_order_refundreason;
    @BindView(R2.id.tv_order_goodsName)
    public TextView tv_order_goodsName;
    /**
     * Null until the detail reply is parsed; showOrder and the copy click both check it.
     */
    public OrderBean order;
    public static final String FRAGMENT_INDEX_KEY = "FRAGMENT_INDEX";

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_order_detail;
    }

    @Override
    public void initViews() {
        // Injection must come before the empty check, because orderId is only filled here.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show("订单id获取失败");
            finish();
            return;
        }
        top_bar.setTitle("退款详情");
        top_bar.setLeftIcon(R.mipmap.icon_back, new RefundOrderDetailBackClickListener(this));
        tv_order_no_copy.setOnClickListener(this);
        loadOrder();
    }

    private void loadOrder() {
        // The dialog stays up until onComplete dismisses it.
        ProgressDialogManager.show(this, "加载中...");
        // The reply is matched by request code 20015 in onData.
        ApiRequests.requestOrderDetail(orderId, this, 20015);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        ToastUtil.show(errorMsg);
    }


    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        if (requestCode == 20015) {
            // Round-trips the untyped data through JSON text to get an OrderBean.
            order = JSON.parseObject(JSON.toJSONString(responseData.getData()), OrderBean.class);
            showOrder();
        }
    }

    @Override
    @Subscribe
    public void onSidOut(String params) {
        // Only the PAY_SUCCESS_WX string acts: it opens the order result screen with the loaded
        // order, 1 and the WeChat pay label, then closes this screen; other strings are ignored.
        if (params.equals("PAY_SUCCESS_WX")) {
            OrderResultActivity.start(this, order, 1, "微信支付");
            finish();
        }
    }

    private void showOrder() {
        if (order != null) {
            // Status "90" is the case shown as a completed refund, with the success icon, the
            // amount and a success hint; any other status shows the processing hint.
            if (TextUtils.equals("90", order.getStatusCode())) {
                iv_refund_success.setVisibility(View.VISIBLE);
                tv_refund_price.setVisibility(View.VISIBLE);
                tv_refund_hint.setText("退款成功");
                tv_refund_price.setText("¥" + order.getPayment());
            } else {
                tv_refund_hint.setText("平台已收到退款申请，正在处理中，预计12小时内退款完成");
            }
            // Each text is only set when present, so an empty value keeps the layout's own text.
            if (!TextUtils.isEmpty(order.getOrdersNo())) {
                tv_order_no.setText(order.getOrdersNo());
            }
            if (!TextUtils.isEmpty(order.getCreateTime())) {
                tv_order_create_time.setText(order.getCreateTime());
            }
            // Return type 0 leaves the field as it is; 1 shows refund only, and any other value
            // shows refund with return of goods.
            if (order.getReturnType() != 0) {
                tv_order_refundtypee.setText(order.getReturnType() == 1 ? "退款" : "退货退款");
            }

            tv_order_pay_price.setText("¥" + order.getPayment());
            if (!TextUtils.isEmpty(order.getReason())) {
                tv_order_refundreason.setText(order.getReason());
            }
            if (!TextUtils.isEmpty(order.getGoodsName())) {
                tv_order_goodsName.setText(order.getGoodsName());
            }

        }
    }


    /**
     * Puts the number on the primary clip with the label "orderNo".
     */
    public void copyOrderNo(String orderNo) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("orderNo", orderNo);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onClick(View v) {
        // Ignored until order has loaded, so a tap before the reply copies nothing.
        if (v.getId() == R.id.tv_order_no_copy && order != null) {
            copyOrderNo(order.getOrdersNo());
            ToastUtil.show("复制成功");
        }
    }
}
