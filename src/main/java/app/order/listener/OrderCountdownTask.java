/*
 * Timer tick for the order-detail payment countdown, run on a java.util.Timer thread. Each run
 * lowers the activity's remaining milliseconds by the countdown interval, or stops the countdown
 * once nothing remains. It then posts the current remainder to the activity's handler.
 */
package app.order.listener;

import com.example.user.order.OrderDetailActivity;

import java.util.TimerTask;

public class OrderCountdownTask extends TimerTask {
    public final OrderDetailActivity activity;

    public OrderCountdownTask(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (OrderDetailActivity.getRemainingMillis(activity) <= 0) {
            OrderDetailActivity.stopCountdownFor(activity);
        } else {
            // For example, 5000 remaining with a 1000 interval becomes 4000, and 4000 is then
            // posted.
            OrderDetailActivity.setRemainingMillis(activity, OrderDetailActivity.getRemainingMillis(activity) - OrderDetailActivity.getCountdownInterval(activity));
        }
        // the remaining time is handed to the handler on the main thread
        OrderDetailActivity.getHandler(activity).obtainMessage(1, OrderDetailActivity.getRemainingMillis(activity), 0).sendToTarget();
    }
}
