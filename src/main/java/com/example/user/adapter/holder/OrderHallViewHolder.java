/*
 * Renders one order in the order hall: order number, creation time, totals, a nested list of its
 * goods, and an action button whose label follows the order status. Clicks go to an
 * OrderHallListener set by the host. The button's lambda reads the field when clicked, so a
 * listener set after bind still receives events, and a null listener makes the click do nothing.
 * The contact area is wired through OrderHallItemClickListener, which is given the holder itself.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.OrderHallBean;

import app.base.BaseViewHolder;
import app.adapter2.OrderHallGoodsAdapter;
import app.user.adapter.listener.OrderHallItemCallback;
import app.user.adapter.listener.OrderHallItemClickListener;

import java.util.List;

public class OrderHallViewHolder extends BaseViewHolder<OrderHallBean> {

    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;
    @BindView(R2.id.rcl_goods)
    public RecyclerView rcl_goods;
    @BindView(R2.id.tv_order_totalprice)
    public TextView tv_order_totalprice;
    @BindView(R2.id.tv_order_totalincome)
    public TextView tv_order_totalincome;
    @BindView(R2.id.layout_contact)
    public LinearLayout layout_contact;
    @BindView(R2.id.layout_button)
    public LinearLayout layout_button;
    @BindView(R2.id.btn_1)
    public Button btn_1;

    public View rootView;
    public LinearLayoutManager layoutManager;
    public OrderHallListener listener;

    public OrderHallViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_hall);
        // The nested goods list is laid out vertically. This runs after the super constructor,
        // which must already have bound rcl_goods or this call would fail.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcl_goods.setLayoutManager(layoutManager);
    }

    public void setListener(OrderHallListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the contact click listener uses; read at click time.
     */
    public static OrderHallListener getListener(OrderHallViewHolder holder) {
        return holder.listener;
    }

    @Override
    public void bind(OrderHallBean data) {
        tv_order_no.setText(data.getOrdersNo());
        tv_order_create_time.setText(data.getCreateTime());
        // Amounts are concatenated as they are, between a label with the yuan sign and a trailing
        // yuan unit. The income line uses getPercentage().
        tv_order_totalprice.setText("合计:¥"+data.getTotalPrice()+"元");
        tv_order_totalincome.setText("收入:¥"+data.getPercentage()+"元");

        List<GoodsBean> goodsList = data.getOrdersGoodsList();
        // A null or empty goods list clears the adapter. Otherwise each bind builds a fresh adapter
        // tied to this order.
        if(goodsList != null && goodsList.size()>0) {
            OrderHallGoodsAdapter adapter = new OrderHallGoodsAdapter();
            adapter.setClickListener(new OrderHallItemCallback(this));
            rcl_goods.setAdapter(adapter);
            // setOrder runs after setAdapter, and notifyDataSetChanged then makes the list redraw
            // with this order's goods.
            adapter.setOrder(data);
            adapter.notifyDataSetChanged();
        } else {
            rcl_goods.setAdapter(null);
        }

        // Only status 2 and status 3 assign a label here, each through its own independent check.
        if(data.getStatus()==2){
            btn_1.setText("确认取货");
        }
        if(data.getStatus()==3){
            btn_1.setText("确认送达");
        }

        btn_1.setOnClickListener(v -> {
            if(listener == null){
                return;
            }
            listener.onButtonClick(data);
        });

        layout_contact.setOnClickListener(new OrderHallItemClickListener(this, data));


    }

    /**
     * Implementers must supply onContact and onButtonClick. onOrderClick defaults to forwarding to
     * onContact, so contact clicks end up in onContact unless it is overridden.
     */
    public interface OrderHallListener {
        void onContact(OrderHallBean item);

        void onButtonClick(OrderHallBean item);

        /** The contact area's click (OrderHallItemClickListener). */
        default void onOrderClick(OrderHallBean item) {
            onContact(item);
        }
    }

}
