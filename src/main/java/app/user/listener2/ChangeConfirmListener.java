/*
 * Button callback for the change confirmation dialog. The positive button starts the transfer
 * through ChangeActivity.startTransfer, and the negative button does nothing.
 */
package app.user.listener2;

import app.ui.dialog.DialogFactory;

import com.syvenex.guoshuda.activity.user.ChangeActivity;

public class ChangeConfirmListener implements DialogFactory.ButtonCallback {
    public final ChangeActivity activity;
    
    public ChangeConfirmListener(ChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPositive() {
        ChangeActivity.startTransfer(activity);
    }
    
    @Override
    public void onNegative() {
    }
}
