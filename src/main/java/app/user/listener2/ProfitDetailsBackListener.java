/*
 * Back button for the profit details screen; a click finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.ProfitDetailsActivity;

public class ProfitDetailsBackListener implements View.OnClickListener {

    public final ProfitDetailsActivity activity;

    public ProfitDetailsBackListener(ProfitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
