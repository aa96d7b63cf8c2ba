/*
 * Check-state listener for the Matisse picker on the order-evaluation screen. It only writes the
 * new checked state to the error log and does not touch the activity.
 */
package app.order.listener;

import android.util.Log;

import com.example.user.order.EvaluateOrderActivity;

import com.zhihu.matisse.listener.OnCheckedListener;

public class CheckChangeLogger implements OnCheckedListener {
    public final EvaluateOrderActivity activity;

    public CheckChangeLogger(EvaluateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
