/*
 * Back button on the withdraw screen; a click finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.WithDrawActivity;

public class WithDrawBackListener implements View.OnClickListener {

    public final WithDrawActivity activity;

    public WithDrawBackListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
