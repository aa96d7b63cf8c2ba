/*
 * Forwards every touch event on a home goods view to the holder's listener, together with the
 * GoodsBean that row was bound to. It always consumes the event.
 */
package app.adapter.item;

import android.view.MotionEvent;
import android.view.View;

import com.example.common.adapter.holder.HomeGoodsViewHolder;
import com.example.common.bean.GoodsBean;

public class HomeGoodsItemTouchListener implements View.OnTouchListener {
    public final HomeGoodsViewHolder holder;
    public final GoodsBean bean;

    public HomeGoodsItemTouchListener(HomeGoodsViewHolder holder, GoodsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The holder's listener is read again on every event, so it can be set or cleared after
        // this object is attached.
        if (HomeGoodsViewHolder.getListener(holder) != null) {
            HomeGoodsViewHolder.getListener(holder).onTouch(bean, event);
        }
        // Returning true even when no listener is set means the view's own click and long-press
        // handling never sees these events.
        return true;
    }
}
