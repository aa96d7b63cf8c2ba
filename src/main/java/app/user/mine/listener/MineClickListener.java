/*
 * Click handler on the mine screen: a user who is not logged in is sent to the login route through
 * ARouter and nothing else happens, while a logged-in user triggers a refresh of the activity ad.
 */
package app.user.mine.listener;

import android.view.View;

import com.example.user.fragment.MineFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isLoggedIn()) {
            ARouter.getInstance().build("/user/loginactivity").navigation();
            return;
        }
        MineFragment.refreshActivityAd(fragment);
    }
}
