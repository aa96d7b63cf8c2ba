/*
 * Confirmation callback that submits a withdrawal. It shows a "submitting" dialog, then sends the
 * amount as a double and the activity's current pay type as withdrawaltType, together with the
 * value 20009.
 */
package app.user.listener2;

import com.example.common.bean.BaseRequestBean;
import com.syvenex.guoshuda.activity.user.WithDrawActivity;

import app.network.api.ApiRequests;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;

public class WithDrawRequestCallback implements DialogFactory.ButtonCallback {

    public final WithDrawActivity activity;
    public final String amount;

    public WithDrawRequestCallback(WithDrawActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onPositive() {
        ProgressDialogManager.show(activity, "提交中");
        BaseRequestBean requestBean = new BaseRequestBean();
        // The amount text must parse as a number. For example, "12.50" becomes 12.5, while
        // non-numeric text makes parseDouble throw after the progress dialog is already showing.
        requestBean.addParams("money", Double.parseDouble(amount));
        // The pay type is read from the activity when the user confirms, not when the dialog was
        // created.
        requestBean.addParams("withdrawaltType", WithDrawActivity.getPayType(activity));
        ApiRequests.requestWithdraw(requestBean, activity, 20009);
    }

    @Override
    public void onNegative() {

    }
}
