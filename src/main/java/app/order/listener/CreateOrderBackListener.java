/*
 * Back-control click handler that delegates to the activity's onBackPressed, so the activity's
 * back handling runs rather than a bare finish.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.CreateOrderActivity;

public class CreateOrderBackListener implements View.OnClickListener {
    public final CreateOrderActivity activity;

    public CreateOrderBackListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
