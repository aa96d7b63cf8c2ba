/*
 * Back button for the evaluation list screen; clicking it finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.MyEvaluateActivity;

public class MyEvaluateBackListener implements View.OnClickListener {

    public final MyEvaluateActivity activity;

    public MyEvaluateBackListener(MyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
