/*
 * Finishes the order-detail activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.OrderDetailActivity;

public class OrderDetailBackClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailBackClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
