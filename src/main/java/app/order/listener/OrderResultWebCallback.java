/*
 * Two-way dialog callback on the order-result screen.
 */
package app.order.listener;

import com.example.common.bean.WebViewBean;
import com.example.user.order.OrderResultActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.dialog.DialogFactory;

public class OrderResultWebCallback implements DialogFactory.ButtonCallback {
    public final OrderResultActivity activity;
    public final WebViewBean bean;

    public OrderResultWebCallback(OrderResultActivity activity, WebViewBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        // Confirm opens the web-view screen through ARouter, passing the whole bean as
        // webViewBean.
        ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", bean).navigation();
    }

    @Override
    public void onNegative() {
        // The negative button reloads the result using the bean's ordersId and does not open the
        // web view.
        OrderResultActivity.refreshOrderResult(activity, bean.getOrdersId());
    }
}
