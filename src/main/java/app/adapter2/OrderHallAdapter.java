/*
 * Lists order-hall orders. Each new row holder gets the OrderHallListener set at that time, and
 * each bind attaches an AdapterItemClickListener that reports taps to the PageLoadCallback with
 * the row position and the current list.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.adapter.holder.OrderHallViewHolder;
import com.example.user.bean.OrderHallBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

//订单大厅-订单列表适配器
public class OrderHallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OrderHallViewHolder.OrderHallListener holderListener;
    public PageLoadCallback clickListener;

    public List<OrderHallBean> orders = new ArrayList<>();

    /**
     * AdapterItemClickListener reads the callback and list through these at click time.
     */
    public static PageLoadCallback getClickListener(OrderHallAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getOrders(OrderHallAdapter adapter) {
        return adapter.orders;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderHallViewHolder viewHolder = new OrderHallViewHolder(parent);
        // setHolderListener only stores the field, so holders already created keep the listener
        // they got here.
        viewHolder.setListener(holderListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(orders.get(position));
        // A new listener for each bind carries the row's current position, so a row that is bound
        // again reports its new index.
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, position));
    }

    public void setHolderListener(OrderHallViewHolder.OrderHallListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setOrders(List<OrderHallBean> orders) {
        // This replaces the list instance without notifying the adapter; getItemCount and later
        // binds read the new list.
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

}
