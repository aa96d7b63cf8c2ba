/*
 * Button callback for the change-rules list dialog; both the positive and negative handlers are
 * empty.
 */
package app.user.listener2;

import app.ui.dialog.DialogFactory;

public class ChangeRulesDialogListener implements DialogFactory.ButtonCallback {
    public final ChangeRulesClickListener owner;
    
    public ChangeRulesDialogListener(ChangeRulesClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onPositive() {
    }
    
    @Override
    public void onNegative() {
    }
}
