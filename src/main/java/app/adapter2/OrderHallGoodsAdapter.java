/*
 * Lists the goods and then the gifts of one OrderHallBean in a single RecyclerView. Each holder
 * gets the whole order before its item is bound, and a tap reports the row position plus the
 * combined list.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.adapter.holder.OrderHallGoodsViewHolder;
import com.example.user.bean.OrderHallBean;

import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderHallGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> goods = new ArrayList<>();
    public PageLoadCallback clickListener;
    public OrderHallGoodsViewHolder holder;
    public OrderHallBean order;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new OrderHallGoodsViewHolder(parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderHallGoodsViewHolder) holder).setOrder(order);
        ((OrderHallGoodsViewHolder) holder).bind(goods.get(position));
        // The lambda reads clickListener and goods when the row is tapped, so a callback set after
        // binding still fires, while the position stays the one captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onPageLoaded(position, goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The order must not be null. goods is cleared and refilled in place, order goods before
     * gifts, and the adapter is not notified.
     */
    public void setOrder(OrderHallBean order) {
        this.order = order;
        goods.clear();
        if (order.getOrdersGoodsList() != null) {
            goods.addAll(order.getOrdersGoodsList());
        }
        if (order.getOrdersGiftList() != null) {
            goods.addAll(order.getOrdersGiftList());
        }
    }

}
