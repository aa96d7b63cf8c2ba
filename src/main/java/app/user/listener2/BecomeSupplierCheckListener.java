/*
 * Checked-state listener for the media picker on the supplier screen. It only logs the new state
 * at error level.
 */
package app.user.listener2;

import android.util.Log;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

import com.zhihu.matisse.listener.OnCheckedListener;

public class BecomeSupplierCheckListener implements OnCheckedListener {

    public final BecomeSupplierActivity activity;

    public BecomeSupplierCheckListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
