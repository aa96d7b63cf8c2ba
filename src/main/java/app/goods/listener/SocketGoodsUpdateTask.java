/*
 * Queues the data of one socket message onto the goods detail activity's socketMessages list.
 */
package app.goods.listener;

import android.text.TextUtils;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;
import com.syvenex.guoshuda.bean.SocketMessageBean;

public class SocketGoodsUpdateTask implements Runnable {
    private final GoodsDetailActivity activity;
    private final SocketMessageBean message;

    public SocketGoodsUpdateTask(GoodsDetailActivity activity, SocketMessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Messages of type "0" are kept only when their goods id matches the goods being shown.
        // Any other type is queued without that check.
        if (TextUtils.equals(message.getType(), "0")) {
            if (message.getData().getGoodsId() != GoodsDetailActivity.getGoodsBean(activity).getGoodsId()) return;
        }
        activity.socketMessages.add(message.getData());
    }
}
