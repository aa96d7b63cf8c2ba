/*
 * Check-state listener for the Matisse picker on the refund screen. It only writes the new checked
 * state to the error log and does not touch the activity.
 */
package app.order.listener;

import android.util.Log;

import com.example.user.order.ApplyRefundActivity;

import com.zhihu.matisse.listener.OnCheckedListener;

public class ApplyRefundCheckListener implements OnCheckedListener {
    public final ApplyRefundActivity activity;

    public ApplyRefundCheckListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
