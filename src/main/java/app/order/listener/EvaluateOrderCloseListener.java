/*
 * Click handler that closes the order evaluation screen by finishing its activity, whatever view
 * was clicked.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.EvaluateOrderActivity;

public class EvaluateOrderCloseListener implements View.OnClickListener {
    public final EvaluateOrderActivity activity;

    public EvaluateOrderCloseListener(EvaluateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
