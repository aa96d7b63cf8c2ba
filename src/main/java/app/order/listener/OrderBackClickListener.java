/*
 * Finishes the order-list activity given at construction when the view this listener is attached
 * to is clicked.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.MyOrderActivity;

public class OrderBackClickListener implements View.OnClickListener {
    public final MyOrderActivity activity;

    public OrderBackClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
