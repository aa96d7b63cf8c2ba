/*
 * Result dialog callback in which positive keeps the order screen open, while negative finishes
 * only this activity, unlike the finishAffinity used on the assist order screen.
 */
package app.order.listener;

import app.ui.dialog.DialogFactory;
import com.example.user.order.CreateOrderActivity;

public class CreateOrderResultListener implements DialogFactory.ButtonCallback {
    public final CreateOrderActivity activity;

    public CreateOrderResultListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
