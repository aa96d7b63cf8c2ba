/*
 * Exit button on the become-agent screen. finishAffinity closes this activity and those below it
 * in the task that share its affinity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.BecomeAgentActivity;

public class BecomeAgentExitListener implements View.OnClickListener {

    public final BecomeAgentActivity activity;

    public BecomeAgentExitListener(BecomeAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
