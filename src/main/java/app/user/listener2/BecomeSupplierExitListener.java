/*
 * Exit button on the become-supplier screen. It calls finishAffinity to close this activity and
 * those below it with the same affinity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

public class BecomeSupplierExitListener implements View.OnClickListener {

    public final BecomeSupplierActivity activity;

    public BecomeSupplierExitListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
