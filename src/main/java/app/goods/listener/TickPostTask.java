/*
 * Timer task that moves each tick from the timer's background thread onto the UI thread, where the
 * message banner is updated.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import java.util.TimerTask;

public class TickPostTask extends TimerTask {

    public final GoodsDetailActivity activity;

    public TickPostTask(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The runnable keeps a reference to this task and reaches the activity through it.
        activity.runOnUiThread(new TickUiRunnable(this));
    }
}
