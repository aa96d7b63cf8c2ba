/*
 * Renders one order in the user's order list: the nested goods list, delivery type, order time, a
 * status text, the paid total and up to three action buttons chosen by the status code. bind first
 * resets the buttons, since holders are reused and each status shows only some of them, then fills
 * every view and installs click lambdas. Each lambda reads the listener field and re-checks the
 * status when clicked, so each click calls the action that matches the label bind chose for that
 * status.
 */
package com.example.user.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.config2.AppPrefs;
import app.adapter2.OrderGoodsAdapter;
import app.user.adapter.listener.OrderGoodsCallback;
import app.user.adapter.listener.OrderItemCallback;

import java.util.List;

public class OrderViewHolder extends BaseViewHolder<OrderBean> {

    @BindView(R2.id.rcl_goods)
    public RecyclerView rcl_goods;
    @BindView(R2.id.tv_order_price_total)
    public TextView tv_order_price_total;
    @BindView(R2.id.tv_order_status)
    public TextView tv_order_status;
    @BindView(R2.id.iv_dist_type)
    public ImageView iv_dist_type;
    @BindView(R2.id.tv_dist_type)
    public TextView tv_dist_type;
    @BindView(R2.id.btn_1)
    public TextView btn_1;
    @BindView(R2.id.btn_2)
    public TextView btn_2;
    @BindView(R2.id.btn_3)
    public TextView btn_3;
    @BindView(R2.id.tv_order_time)
    public TextView tv_order_time;

    public View rootView;
    public PageLoadCallback callback;
    public OrderGoodsViewHolder.OrderActionListener goodsListener;
    public LinearLayoutManager layoutManager;
    public OrderListener listener;

    public OrderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order);
        // Sets a vertical layout for the nested goods list. rcl_goods must already be bound by the
        // super constructor at this point.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcl_goods.setLayoutManager(layoutManager);
    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    public void setGoodsListener(OrderGoodsViewHolder.OrderActionListener listener) {
        this.goodsListener = listener;
    }

    /**
     * Static accessor the nested goods callback uses; read at click time.
     */
    public static OrderGoodsViewHolder.OrderActionListener getGoodsListener(OrderViewHolder holder) {
        return holder.goodsListener;
    }

    public void setCallback(PageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bind(OrderBean data) {
        // Resetting first hides all three buttons and restores black text, so styles set for a
        // previous order on this reused holder do not carry over.
        resetButtons();

        List<GoodsBean> goodsList = data.getGoodsList();
        // A null or empty goods list clears the adapter.
        if(goodsList != null && goodsList.size()>0) {
            OrderGoodsAdapter adapter = new OrderGoodsAdapter();
            // The goods adapter gets two callbacks, both built from this holder: one for item
            // clicks and one for goods actions.
            adapter.setClickListener(new OrderItemCallback(this));
            adapter.setGoodsListener(new OrderGoodsCallback(this));
            rcl_goods.setAdapter(adapter);
            adapter.setOrder(data);
            adapter.notifyDataSetChanged();
        }else{
            rcl_goods.setAdapter(null);
        }

        // Delivery type "10" shows the delivery icon and label. Any other value, null included,
        // falls back to self pickup.
        if(TextUtils.equals("10",data.getDistType())){
            iv_dist_type.setImageResource(R.mipmap.icon_distribution);
            tv_dist_type.setText("配送");
        }else{
            iv_dist_type.setImageResource(R.mipmap.icon_self_raising);
            tv_dist_type.setText("自提");
        }

        tv_order_time.setText("下单时间:"+data.getCreateTime());

        // TextUtils.equals is null-safe, so a missing status code reaches the final branch and
        // shows the abnormal-status text instead of throwing.
        if(TextUtils.equals(data.getStatusCode(),"10")){
            tv_order_status.setText("待支付");
        }else if(TextUtils.equals(data.getStatusCode(),"20")){
            tv_order_status.setText("拼单成功,待发货");
        }else if(TextUtils.equals(data.getStatusCode(),"30")){
            tv_order_status.setText("待收货");
        }else if(TextUtils.equals(data.getStatusCode(),"40")){
            tv_order_status.setText("待评价");
        }else if(TextUtils.equals(data.getStatusCode(),"50")){
            tv_order_status.setText("交易成功");
        }else if(TextUtils.equals(data.getStatusCode(),"60")){
            tv_order_status.setText("交易已取消");
        }else if(TextUtils.equals(data.getStatusCode(),"70")){
            tv_order_status.setText("支付超时,交易已取消");
        }else if(TextUtils.equals(data.getStatusCode(),"80")){
            tv_order_status.setText("退单中");
        }else if(TextUtils.equals(data.getStatusCode(),"90")){
            tv_order_status.setText("已退单");
        }else if(TextUtils.equals(data.getStatusCode(),"100")){
            tv_order_status.setText("退单失败");
        }else{
            tv_order_status.setText("订单状态异常");
        }

        // The total line joins an optional discount prefix, the paid amount and a fee note. With
        // getReducePrice() at zero the prefix is empty. With no app config, distType "10" gives
        // the note (含配送费) and any other type gives (含门店服务费). When a config exists, its fee names
        // replace these defaults.
        tv_order_price_total.setText((data.getReducePrice()>0.00?("已优惠:¥ "+data.getReducePrice()):"")+ "实付: ¥" + data.getPayPrice()+"("+(TextUtils.equals(data.getDistType(),"10")?("含"+(AppPrefs.getAppConfig()!=null?AppPrefs.getAppConfig().getDistPriceName():"配送费")):("含"+(AppPrefs.getAppConfig()!=null?AppPrefs.getAppConfig().getPickPriceName():"门店服务费")))+")");

        // Buttons by status: 10 shows cancel and a highlighted pay button. 20 shows cancel and buy
        // again. 30 shows buy again and a highlighted confirm-receipt button. 40, 50, 60 and 70
        // show delete plus buy again, with buy again on btn_3 for 50. Orders of type "50" never
        // get the buy-again button, and other statuses leave all buttons hidden.
        if(TextUtils.equals(data.getStatusCode(),"10")){
            btn_1.setVisibility(View.VISIBLE);
            btn_2.setVisibility(View.VISIBLE);

            btn_1.setText("取消订单");
            btn_2.setText("去支付");
            btn_2.setTextColor(ResourceUtils.getColorById(getContext(),R.color.white));
            btn_2.setBackgroundResource(R.drawable.bg_goods_price_r10);
        }else if(TextUtils.equals(data.getStatusCode(),"20")){
            btn_1.setVisibility(View.VISIBLE);

            btn_1.setText("取消订单");
            if(!TextUtils.equals(data.getOrdersType(),"50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
            }
        }else if(TextUtils.equals(data.getStatusCode(),"30")){
            if(!TextUtils.equals(data.getOrdersType(),"50")) {
                btn_1.setVisibility(View.VISIBLE);
                btn_1.setText("再次购买");
            }

            btn_2.setVisibility(View.VISIBLE);

            btn_2.setText("确定收货");
            btn_2.setTextColor(ResourceUtils.getColorById(getContext(),R.color.white));
            btn_2.setBackgroundResource(R.drawable.bg_goods_price_r10);
        }else if(TextUtils.equals(data.getStatusCode(),"40")){
            btn_1.setVisibility(View.VISIBLE);

            btn_1.setText("删除订单");
            if(!TextUtils.equals(data.getOrdersType(),"50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
                btn_2.setTextColor(ResourceUtils.getColorById(getContext(),R.color.white));
                btn_2.setBackgroundResource(R.drawable.bg_goods_price_r10);
            }
        }else if(TextUtils.equals(data.getStatusCode(),"50")){
            btn_1.setVisibility(View.VISIBLE);

            btn_1.setText("删除订单");
            if(!TextUtils.equals(data.getOrdersType(),"50")) {
                btn_3.setVisibility(View.VISIBLE);
                btn_3.setText("再次购买");
            }
        }else if(TextUtils.equals(data.getStatusCode(),"60")||TextUtils.equals(data.getStatusCode(),"70")){
            btn_1.setVisibility(View.VISIBLE);

            btn_1.setText("删除订单");
            if(!TextUtils.equals(data.getOrdersType(),"50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
            }
        }

        // Cancel and delete pass getLayoutPosition() at click time, so the listener gets the row's
        // current position even if rows moved after bind. A status outside these branches does
        // nothing.
        btn_1.setOnClickListener(v -> {
            if(listener == null){
                return;
            }
            if(TextUtils.equals(data.getStatusCode(),"10")){
                listener.cancelOrder(data,getLayoutPosition());
            }else if(TextUtils.equals(data.getStatusCode(),"20")){
                listener.cancelOrder(data,getLayoutPosition());
            }else if(TextUtils.equals(data.getStatusCode(),"30")){
                listener.buyAgain(data);
            }else if(TextUtils.equals(data.getStatusCode(),"40")){
                listener.deleteOrder(data,getLayoutPosition());
            }else if(TextUtils.equals(data.getStatusCode(),"50")){
                listener.deleteOrder(data,getLayoutPosition());
            }else if(TextUtils.equals(data.getStatusCode(),"60")||TextUtils.equals(data.getStatusCode(),"70")){
                listener.deleteOrder(data,getLayoutPosition());
            }
        });

        // btn_2's branches follow the labels set above: pay for 10, confirm receipt for 30, and
        // buy again for 20, 40, 60 and 70.
        btn_2.setOnClickListener(v -> {
            if(listener == null){
                return;
            }
            if(TextUtils.equals(data.getStatusCode(),"10")){
                listener.payOrder(data);
            }else if(TextUtils.equals(data.getStatusCode(),"20")){
                listener.buyAgain(data);
            }else if(TextUtils.equals(data.getStatusCode(),"30")){
                listener.confirmReceipt(data);
            }else if(TextUtils.equals(data.getStatusCode(),"40")){
                listener.buyAgain(data);
            }else if(TextUtils.equals(data.getStatusCode(),"60")||TextUtils.equals(data.getStatusCode(),"70")){
                listener.buyAgain(data);
            }
        });

        // btn_3 is shown only for status 50, and only that status triggers buy again here.
        btn_3.setOnClickListener(v -> {
            if(listener == null){
                return;
            }
            if(TextUtils.equals(data.getStatusCode(),"50")){
                listener.buyAgain(data);
            }
        });
    }

    /**
     * Returns the three buttons to hidden with black text, and gives btn_2 and btn_3 the grey
     * outline again. btn_1's background is not touched here, and bind never changes it.
     */
    private void resetButtons() {
        btn_1.setVisibility(View.GONE);
        btn_2.setVisibility(View.GONE);
        btn_3.setVisibility(View.GONE);

        btn_1.setTextColor(ResourceUtils.getColorById(getContext(),R.color.black));

        btn_2.setBackgroundResource(R.drawable.bg_grey_r10_storke1);
        btn_2.setTextColor(ResourceUtils.getColorById(getContext(),R.color.black));
        btn_2.setBackgroundResource(R.drawable.bg_grey_r10_storke1);

        btn_3.setTextColor(ResourceUtils.getColorById(getContext(),R.color.black));
        btn_3.setBackgroundResource(R.drawable.bg_grey_r10_storke1);
    }

    /**
     * Listener for the order row's actions. bind calls only cancelOrder, deleteOrder, buyAgain,
     * payOrder and confirmReceipt, and the calls that take a position receive the adapter layout
     * position.
     */
    public interface OrderListener {
        void onOrderClick(OrderBean item);
        void deleteOrder(OrderBean item, int position);
        void onItemClick(OrderBean item);
        void onItemPositionClick(OrderBean item, int position);
        void buyAgain(OrderBean item);
        void cancelOrder(OrderBean item, int position);
        void payOrder(OrderBean item);
        void onPayPositionClick(OrderBean item, int position);
        void confirmReceipt(OrderBean item);
    }

}
