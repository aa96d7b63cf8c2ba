/*
 * Click handler for an order hall row that passes the bound bean to the holder's listener as an
 * order click, and does nothing if no listener is set.
 */
package app.user.adapter.listener;

import android.view.View;

import com.example.user.adapter.holder.OrderHallViewHolder;
import com.example.user.bean.OrderHallBean;

public class OrderHallItemClickListener implements View.OnClickListener {
    public final OrderHallViewHolder holder;
    public final OrderHallBean bean;

    public OrderHallItemClickListener(OrderHallViewHolder holder, OrderHallBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (OrderHallViewHolder.getListener(holder) == null) return;
        OrderHallViewHolder.getListener(holder).onOrderClick(bean);
    }
}
