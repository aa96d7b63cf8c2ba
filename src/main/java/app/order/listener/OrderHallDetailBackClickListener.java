/*
 * Finishes the order-hall detail activity given at construction when the view this listener is
 * attached to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.OrderHallDetailActivity;

public class OrderHallDetailBackClickListener implements View.OnClickListener {
    public final OrderHallDetailActivity activity;

    public OrderHallDetailBackClickListener(OrderHallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
