/*
 * Click handler that closes the chief order detail screen by finishing its activity, whatever view
 * was clicked.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.ChiefOrderDetailActivity;

public class ChiefOrderDetailCloseListener implements View.OnClickListener {
    public final ChiefOrderDetailActivity activity;

    public ChiefOrderDetailCloseListener(ChiefOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
