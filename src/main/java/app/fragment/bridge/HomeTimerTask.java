/*
 * On each timer tick, posts a HomeRefreshTask to the activity's UI thread, because java.util.Timer
 * runs its tasks on a background thread.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;

import java.util.TimerTask;

public class HomeTimerTask extends TimerTask {

    public final HomeFragment fragment;

    public HomeTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getActivity().runOnUiThread(new HomeRefreshTask(this));
    }
}
