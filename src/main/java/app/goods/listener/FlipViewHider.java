/*
 * Hides the sliding message banner on the goods detail screen and drops the message it showed. The
 * activity's socketMessages list is used as a queue: the tick runnable always shows the entry at
 * index 0. Removing that entry here lets the next tick show the following message.
 */
package app.goods.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;
import com.syvenex.guoshuda.bean.SocketMessageBean;

public class FlipViewHider implements Runnable {

    public final GoodsDetailActivity activity;
    public final SocketMessageBean.MessageDeatilBean message;

    public FlipViewHider(GoodsDetailActivity activity, SocketMessageBean.MessageDeatilBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        //幻灯片消失
        TranslateAnimation up = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        // The animation moves the banner from its place up by one full height of itself (Y delta
        // -1 RELATIVE_TO_SELF) over 300 ms.
        up.setDuration(300);
        activity.ll_flipView.startAnimation(up);
        activity.ll_flipView.setVisibility(View.GONE);
        // The message is removed from the shared list by object identity. If it is no longer in
        // the list, nothing is removed.
        activity.socketMessages.remove(message);
    }
}
