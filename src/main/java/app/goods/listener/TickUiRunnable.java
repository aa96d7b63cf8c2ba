/*
 * Runs on the UI thread and shows the first queued socket message in the banner, if any is
 * waiting.
 */
package app.goods.listener;

public class TickUiRunnable implements Runnable {

    public final TickPostTask owner;

    public TickUiRunnable(TickPostTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // With an empty list nothing happens, so ticks do no work until a message arrives.
        if (owner.activity.socketMessages.size() > 0) {
            owner.activity.showMessageFlip(owner.activity.socketMessages.get(0));
        }
    }
}
