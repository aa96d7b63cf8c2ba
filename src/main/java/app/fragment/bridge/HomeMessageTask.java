/*
 * Queues the detail of an incoming socket message on the HomeFragment for later display, skipping
 * messages whose type is "0".
 */
package app.fragment.bridge;

import android.text.TextUtils;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.bean.SocketMessageBean;

public class HomeMessageTask implements Runnable {

    public final HomeFragment fragment;
    public final SocketMessageBean bean;

    public HomeMessageTask(HomeFragment fragment, SocketMessageBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        // TextUtils.equals accepts null, so a message with a null type counts as not "0" and its
        // data is queued.
        if (!TextUtils.equals(bean.getType(), "0")) {
            fragment.socketMessages.add(bean.getData());
        }
    }
}
