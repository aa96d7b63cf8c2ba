/*
 * Closes the ChangeActivity that was passed in, by calling finish on it when the attached view is
 * clicked.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.ChangeActivity;

public class ChangeFinishClickListener implements View.OnClickListener {
    public final ChangeActivity activity;
    
    public ChangeFinishClickListener(ChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
