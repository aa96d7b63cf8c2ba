/*
 * Sends each touch event from a home goods view to the holder's listener, along with the GoodsBean
 * captured when this object was made. It always reports the event as consumed.
 */
package app.adapter.item;

import android.view.MotionEvent;
import android.view.View;

import com.example.common.adapter.holder.HomeGoodsViewHolder;
import com.example.common.bean.GoodsBean;

public class HomeGoodsTouchListener implements View.OnTouchListener {
    public final HomeGoodsViewHolder holder;
    public final GoodsBean bean;

    public HomeGoodsTouchListener(HomeGoodsViewHolder holder, GoodsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The listener is looked up on every event through the holder's static accessor, and the
        // event is skipped when that returns null.
        if (HomeGoodsViewHolder.getListener(holder) != null) {
            HomeGoodsViewHolder.getListener(holder).onTouch(bean, event);
        }
        // Always true, so no later handler on this view receives the touch, whether or not a
        // listener exists.
        return true;
    }
}
