/*
 * Two-way dialog callback on the order-detail screen. Both buttons route to the main activity
 * through ARouter, but with different currentIndex values.
 */
package app.order.listener;

import com.example.user.order.OrderDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.dialog.DialogFactory;

public class OrderDetailHomeCallback implements DialogFactory.ButtonCallback {
    public final OrderDetailActivity activity;

    public OrderDetailHomeCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Confirm sends currentIndex 0 and then finishes this activity. The negative button sends
        // currentIndex 2 and leaves this activity open.
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 0).navigation();
        activity.finish();
    }

    @Override
    public void onNegative() {
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 2).navigation();
    }
}
