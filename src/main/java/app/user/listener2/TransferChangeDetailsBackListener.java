/*
 * Back button for the transfer change details screen; a click calls finish on the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.TransferChangeDetailsActivity;

public class TransferChangeDetailsBackListener implements View.OnClickListener {

    public final TransferChangeDetailsActivity activity;

    public TransferChangeDetailsBackListener(TransferChangeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
