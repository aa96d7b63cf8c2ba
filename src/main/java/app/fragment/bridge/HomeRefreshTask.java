/*
 * UI-thread step of HomeTimerTask. It shows the head of the fragment's socket message queue if
 * there is one; an empty queue does nothing.
 */
package app.fragment.bridge;

public class HomeRefreshTask implements Runnable {

    public final HomeTimerTask task;

    public HomeRefreshTask(HomeTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.fragment.socketMessages.size() > 0) {
            task.fragment.showFlipMessage(task.fragment.socketMessages.get(0));
        }
    }
}
