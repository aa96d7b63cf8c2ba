/*
 * Click handler that finishes the assistance order activity, closing that screen; the clicked view
 * is not used.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.AssistanceOrderActivity;

public class AssistanceOrderCloseListener implements View.OnClickListener {
    public final AssistanceOrderActivity activity;

    public AssistanceOrderCloseListener(AssistanceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
