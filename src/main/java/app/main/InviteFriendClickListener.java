/*
 * Dialog callback that, on confirm, has the main activity join using the held invite's code;
 * cancel does nothing.
 */
package app.main;

import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.bean.InviteFriendBean;

import app.ui.dialog.DialogFactory;

public class InviteFriendClickListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;
    public final InviteFriendBean inviteFriend;

    public InviteFriendClickListener(MainActivity activity, InviteFriendBean inviteFriend) {
        this.activity = activity;
        this.inviteFriend = inviteFriend;
    }

    @Override
    public void onPositive() {
        // The code is read from the bean at click time.
        MainActivity.joinByCodeFor(activity, inviteFriend.getInvitCode());
    }

    @Override
    public void onNegative() {}
}
