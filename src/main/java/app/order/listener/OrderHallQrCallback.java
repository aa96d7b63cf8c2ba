/*
 * Dialog callback on the order-hall screen. Confirming passes the point id from the given QR code
 * bean to OrderHallActivity.takeOrder. Cancelling does nothing.
 */
package app.order.listener;

import com.example.user.bean.QrCodeBean;
import com.example.user.order.OrderHallActivity;

import app.ui.dialog.DialogFactory;

public class OrderHallQrCallback implements DialogFactory.ButtonCallback {
    public final OrderHallActivity activity;
    public final QrCodeBean bean;

    public OrderHallQrCallback(OrderHallActivity activity, QrCodeBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        OrderHallActivity.takeOrder(activity, bean.getPointId());
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
