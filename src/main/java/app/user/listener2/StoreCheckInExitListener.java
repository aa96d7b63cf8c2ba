/*
 * Exit button on the store check-in screen. finishAffinity closes it along with the activities
 * below it that share its affinity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.StoreCheckInActivity;

public class StoreCheckInExitListener implements View.OnClickListener {

    public final StoreCheckInActivity activity;

    public StoreCheckInExitListener(StoreCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
