/*
 * When a page load completes, it simulates a tap on the order hall row so that the row's own click
 * handling runs; the page number and list are ignored.
 */
package app.user.adapter.listener;

import com.example.user.adapter.holder.OrderHallViewHolder;

import app.callback.PageLoadCallback;

import java.util.List;

public class OrderHallItemCallback implements PageLoadCallback {
    public final OrderHallViewHolder holder;

    public OrderHallItemCallback(OrderHallViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageLoaded(int pageNum, List list) {
        holder.itemView.performClick();
    }
}
