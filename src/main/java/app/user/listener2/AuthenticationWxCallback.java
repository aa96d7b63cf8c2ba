/*
 * Dialog callback for the WeChat choice on the authentication screen. Confirming submits the
 * captured platform's id with the "wx" type, and cancelling does nothing.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.AuthenticationActivity;
import com.syvenex.guoshuda.bean.AuthenticationPlatformBean;

import app.ui.dialog.DialogFactory;

public class AuthenticationWxCallback implements DialogFactory.ButtonCallback {

    public final AuthenticationActivity activity;
    public final AuthenticationPlatformBean platform;

    public AuthenticationWxCallback(AuthenticationActivity activity, AuthenticationPlatformBean platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onPositive() {
        AuthenticationActivity.submitAuth(activity, platform.getId(), "wx");
    }

    @Override
    public void onNegative() {

    }
}
