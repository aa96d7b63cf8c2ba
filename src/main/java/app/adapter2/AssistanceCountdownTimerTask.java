/*
 * Fires on the Timer's background thread and posts an AssistanceCountdownTask to the UI thread, so
 * the adapter's context must be an Activity for the cast to hold.
 */
package app.adapter2;

import android.app.Activity;

import java.util.TimerTask;

public class AssistanceCountdownTimerTask extends TimerTask {

    public final AssistanceOrderAdapter adapter;

    public AssistanceCountdownTimerTask(AssistanceOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((Activity) AssistanceOrderAdapter.getContext(adapter)).runOnUiThread(new AssistanceCountdownTask(this));
    }

}
