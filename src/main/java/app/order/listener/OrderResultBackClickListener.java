/*
 * Finishes the order-result activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.OrderResultActivity;

public class OrderResultBackClickListener implements View.OnClickListener {
    public final OrderResultActivity activity;

    public OrderResultBackClickListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
