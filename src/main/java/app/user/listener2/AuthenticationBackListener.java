/*
 * Back button on the authentication screen; a click finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;

public class AuthenticationBackListener implements View.OnClickListener {

    public final AuthenticationActivity activity;

    public AuthenticationBackListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
