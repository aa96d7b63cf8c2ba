/*
 * After a page load finishes, it triggers the order row's click handling through performClick,
 * ignoring which page loaded and what it contained.
 */
package app.user.adapter.listener;

import com.example.user.adapter.holder.OrderViewHolder;

import app.callback.PageLoadCallback;

import java.util.List;

public class OrderItemCallback implements PageLoadCallback {
    public final OrderViewHolder holder;

    public OrderItemCallback(OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageLoaded(int pageNum, List list) {
        holder.itemView.performClick();
    }
}
