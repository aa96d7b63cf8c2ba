/*
 * Runs on the Timer thread on each tick and moves the deadline update onto the UI thread of the
 * adapter's Activity, where notifyItemChanged may be called.
 */
package app.adapter3;

import android.app.Activity;

import java.util.TimerTask;

public class DeadlineTimerTask extends TimerTask {
    public final CartGoodsAdapter adapter;

    public DeadlineTimerTask(CartGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((Activity) adapter.context).runOnUiThread(new DeadlineUpdateTask(this));
    }
}
