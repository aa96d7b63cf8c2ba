/*
 * Finishes the pick-position activity given at construction when the view this listener is
 * attached to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.PickPositionActivity;

public class PickPositionBackClickListener implements View.OnClickListener {
    public final PickPositionActivity activity;

    public PickPositionBackClickListener(PickPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
