/*
 * Counts down toward the end of the day using the day offset stored on GoodsDetailActivity. Each
 * run removes one second and redraws the countdown. A negative offset is replaced by the
 * milliseconds left until the end of today.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.common.ui.DateUtil;

import java.util.Date;
import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    private final GoodsDetailActivity activity;

    public CountdownTask(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run subtracts 1000 ms, so the countdown matches the clock only when the timer fires
        // once a second.
        GoodsDetailActivity.subtractDayOffset(activity, 1000);
        if (GoodsDetailActivity.getDayOffset(activity) >= 0) {
            activity.updateCountdownDisplay();
        } else {
            // The task keeps its schedule; the offset is reset, then the display updates at once.
            GoodsDetailActivity.setDayOffset(activity, (DateUtil.getEndOfDay(new Date(System.currentTimeMillis()))) - System.currentTimeMillis());
            activity.updateCountdownDisplay();
        }
    }
}
