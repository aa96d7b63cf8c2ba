/*
 * Back button for the withdrawal details screen; a click calls finish on the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.WithdrawalDetailsActivity;

public class WithdrawalDetailsBackListener implements View.OnClickListener {

    public final WithdrawalDetailsActivity activity;

    public WithdrawalDetailsBackListener(WithdrawalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
