/*
 * Feeds a RecyclerView with refund order beans through ChiefRefundOrderViewHolder rows. Each
 * holder receives the refund action listener once, when created. Each bind gives the holder its
 * bean and attaches a click listener holding that row's position. The refund listener therefore
 * has to be set before rows are created.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.user.adapter.holder.ChiefRefundOrderViewHolder;
import com.example.user.bean.ChiefRefundOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ChiefRefundOrderAdapter extends RecyclerView.Adapter {


    /**
     * Refers only to the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    public ChiefRefundOrderViewHolder viewHolder;

    public ChiefRefundOrderViewHolder.RefundActionListener refundListener;

    public PageLoadCallback clickListener;

    public List<ChiefRefundOrderBean> orders = new ArrayList<>();

    // Accessors used by the item click listener.
    public static PageLoadCallback getClickListener(ChiefRefundOrderAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getOrders(ChiefRefundOrderAdapter adapter) {
        return adapter.orders;
    }

    /**
     * Throws IndexOutOfBoundsException when deletePosition is outside 0..size-1. The full refresh
     * rebinds the remaining rows so their click listeners capture the shifted positions: removing
     * row 1 of 3 makes the old row 2 rebind as row 1.
     */
    public void removeItem(int deletePosition) {
        orders.remove(deletePosition);
        notifyItemRemoved(deletePosition);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(orders.get(position));
        viewHolder.itemView.setOnClickListener(new ChiefOrderClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new ChiefRefundOrderViewHolder(parent);
        viewHolder.setActionListener(refundListener);
        return viewHolder;
    }

    public void setRefundListener(ChiefRefundOrderViewHolder.RefundActionListener refundListener) {
        this.refundListener = refundListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list by reference and requests no refresh, so the caller must notify the
     * adapter.
     */
    public void setOrders(List<ChiefRefundOrderBean> orders) {
        this.orders = orders;
    }
}
