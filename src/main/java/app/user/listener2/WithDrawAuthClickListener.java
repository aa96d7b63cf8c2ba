/*
 * Click handler on the withdraw screen that opens the authentication screen, using the withdraw
 * activity as the starting context.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;
import com.syvenex.guoshuda.activity.user.WithDrawActivity;

public class WithDrawAuthClickListener implements View.OnClickListener {

    public final WithDrawActivity activity;

    public WithDrawAuthClickListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AuthenticationActivity.start(activity);
    }
}
