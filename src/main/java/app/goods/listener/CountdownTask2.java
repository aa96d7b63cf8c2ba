/*
 * Timer task behind the assist countdown on the goods detail screen. On each run it asks the
 * activity to subtract 1000 ms from its remaining time. It then either refreshes the countdown or
 * fetches the assist status and cancels the countdown task.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import java.util.TimerTask;

public class CountdownTask2 extends TimerTask {

    public final GoodsDetailActivity activity;

    public CountdownTask2(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    // Counts down one second per tick and stops once the time has run out
    @Override
    public void run() {
        GoodsDetailActivity.subtractRemainingTime(activity, 1000L);
        // Zero still counts as running, so one more update is shown. For example, 1000 left
        // becomes 0 and updates the display; the next run gives -1000 and ends it.
        if (GoodsDetailActivity.getRemainingTime(activity) >= 0) {
            activity.updateAssistCountdown();
        } else {
            GoodsDetailActivity.fetchAssistStatus(activity);
            // Cancelling a TimerTask stops its future runs; a run already in progress finishes
            // normally.
            GoodsDetailActivity.getCountdownTask(activity).cancel();
        }
    }
}
