/*
 * Slides the home message view up by its own height over 300 ms, sets it to GONE, and removes the
 * shown message bean from the fragment's socketMessages queue.
 */
package app.fragment.bridge;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.bean.SocketMessageBean;

public class HomeMessageDismissTask implements Runnable {

    public final HomeFragment fragment;
    public final SocketMessageBean.MessageDeatilBean bean;

    public HomeMessageDismissTask(HomeFragment fragment, SocketMessageBean.MessageDeatilBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Relative-to-self offsets move the view on the y axis from 0 to -1 times its own height,
        // which is fully upward.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(300);
        fragment.ll_flipView.startAnimation(animation);
        fragment.ll_flipView.setVisibility(View.GONE);
        // HomeRefreshTask always shows socketMessages.get(0), so removing this bean lets a later
        // message reach that slot.
        fragment.socketMessages.remove(bean);
    }
}
