/*
 * Finishes the order-hall activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.OrderHallActivity;

public class OrderHallBackClickListener implements View.OnClickListener {
    public final OrderHallActivity activity;

    public OrderHallBackClickListener(OrderHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
