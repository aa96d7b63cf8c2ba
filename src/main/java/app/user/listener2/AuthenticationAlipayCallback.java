/*
 * Dialog callback for the Alipay choice on the authentication screen. Confirming submits the
 * chosen platform's id with the "alipay" type. Cancelling does nothing, and the dialog owner
 * handles closing.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;
import com.syvenex.guoshuda.bean.AuthenticationPlatformBean;

import app.ui.dialog.DialogFactory;

public class AuthenticationAlipayCallback implements DialogFactory.ButtonCallback {

    public final AuthenticationActivity activity;
    public final AuthenticationPlatformBean platform;

    public AuthenticationAlipayCallback(AuthenticationActivity activity, AuthenticationPlatformBean platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onPositive() {
        // The platform id comes from the bean captured when the dialog was built, not from any
        // state at the time of the click.
        AuthenticationActivity.submitAuth(activity, platform.getId(), "alipay");
    }

    @Override
    public void onNegative() {

    }
}
