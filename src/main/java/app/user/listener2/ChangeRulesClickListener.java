/*
 * On click, shows the wallet's change rules in a list dialog built by DialogFactory, with
 * ChangeRulesDialogListener handling its buttons.
 */
package app.user.listener2;

import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.DialogFactory;

import com.syvenex.guoshuda.activity.user.ChangeActivity;

public class ChangeRulesClickListener implements View.OnClickListener {
    public final ChangeActivity activity;
    
    public ChangeRulesClickListener(ChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // No dialog appears while the wallet is null or its rules text is null or empty.
        if (ChangeActivity.getWallet(activity) == null || TextUtils.isEmpty(ChangeActivity.getWallet(activity).getChangeRules())) {
            return;
        }
        DialogFactory.createListDialog(activity, ChangeActivity.getWallet(activity).getChangeRules(), new ChangeRulesDialogListener(this)).show();
    }
}
