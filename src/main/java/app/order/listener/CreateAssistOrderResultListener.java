/*
 * Result dialog callback in which positive does nothing and negative calls finishAffinity, closing
 * this activity and those below it in the task that share its affinity.
 */
package app.order.listener;

import app.ui.dialog.DialogFactory;
import com.example.user.order.CreateAssistOrderActivity;

public class CreateAssistOrderResultListener implements DialogFactory.ButtonCallback {
    public final CreateAssistOrderActivity activity;

    public CreateAssistOrderResultListener(CreateAssistOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finishAffinity();
    }
}
