/*
 * Shows one order as a list row and routes its buttons to an OrderActionListener. refresh fills in
 * the time, status, goods count, pay price, and the first item's image and name. It then uses the
 * order's status string to decide which of the two buttons and the cancel text are visible, and
 * what the buttons say. The click handlers installed in the same call map that status to a
 * listener callback, so the labels and the actions for each status must be kept in step across the
 * two if-chains.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.util.ImageFrameUtils;

import java.util.List;

public class OrderViewHolder extends BaseViewHolder<OrderBean> {

    /**
     * Package-private so OrderViewHolder$$ViewBinder, in the same package, can assign and clear
     * these fields by R.id.
     */
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.iv_current_order_image)
    ImageView iv_current_order_image;
    @BindView(R.id.tv_order_title)
    TextView tv_order_title;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_cancel)
    TextView tv_order_cancel;

    @BindView(R.id.btn_1)
    Button btn_1;
    @BindView(R.id.btn_2)
    Button btn_2;

    public View view;

    /**
     * Read at click time, not at refresh, so it can be set before or after refresh; while it is
     * null, every click is ignored.
     */
    private OrderActionListener orderActionListener;

    public void setOrderActionListener(OrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }


    public OrderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order);
    }

    @Override
    public void refresh(OrderBean item) {
        tv_order_time.setText(item.getCreateTime());
        tv_order_status.setText(item.getStatus());
        // The status text serves as the title fallback; it is replaced below by the first goods
        // name when the list has any items.
        tv_order_title.setText(item.getStatus());
        // A null goods list counts as 0, so three goods show 共3件 and none show 共0件.
        tv_order_count.setText("共" + (item.getGoodsList() == null ? 0 : item.getGoodsList().size())  + "件");
        tv_order_price.setText("¥" + item.getPayPrice());

        List<GoodsBean> goodsList = item.getGoodsList();
        if (goodsList != null && goodsList.size() > 0) {
            ImageFrameUtils.showImageToView_Round(iv_current_order_image, goodsList.get(0).getGoodsImg(), 10);
            tv_order_title.setText(goodsList.get(0).getGoodsName());
        }

        // Resets all three controls before the status branches so a holder refreshed with a new
        // order keeps nothing from the last one. btn_1 becomes INVISIBLE, which keeps its space,
        // while btn_2 and the cancel text become GONE.
        btn_1.setVisibility(View.INVISIBLE);
        btn_2.setVisibility(View.GONE);
        tv_order_cancel.setVisibility(View.GONE);


        // The status must be non-null here or equals throws. A status that matches no branch
        // leaves btn_1 invisible and both btn_2 and the cancel text gone.
        if(item.getStatus().equals("待付款")) {
            btn_1.setVisibility(View.VISIBLE);
            tv_order_cancel.setVisibility(View.VISIBLE);
            btn_1.setText("立即支付");
        } else if(item.getStatus().equals("等待商户接单中")) {
            btn_1.setVisibility(View.VISIBLE);
            tv_order_cancel.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
        } else if(item.getStatus().equals("待骑手接单")) {
            btn_1.setVisibility(View.VISIBLE);
            tv_order_cancel.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
        } else if(item.getStatus().equals("已取消")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
        } else if(item.getStatus().equals("已完成")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("删除订单");
        } else if(item.getStatus().equals("待取货")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
        } else if(item.getStatus().equals("待收货")) {
            // Only this status and 配送中 show two buttons; here btn_1 calls contactRider and btn_2
            // calls affirmReceived.
            btn_1.setVisibility(View.VISIBLE);
            btn_2.setVisibility(View.VISIBLE);
            btn_1.setText("联系骑手");
            btn_2.setText("确认收货");
        } else if(item.getStatus().equals("配送中")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_2.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
            btn_2.setText("联系骑手");
        } else if(item.getStatus().equals("退款成功")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("删除订单");

        } else if(item.getStatus().equals("待评价")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("去评价");
        } else if(item.getStatus().equals("商家拒绝（已退款）")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("联系商家");
        }


        // Each refresh replaces the click listeners, and the lambdas capture this item, so clicks
        // act on the order last shown.
        btn_1.setOnClickListener(view -> {
            if (orderActionListener == null) {
                return;
            }
            if(item.getStatus().equals("待付款")) {
                orderActionListener.payOrder(item);
            } else if(item.getStatus().equals("等待商户接单中")) {
                orderActionListener.contactShop(item);
            } else if(item.getStatus().equals("待骑手接单")) {
                orderActionListener.contactShop(item);
            } else if(item.getStatus().equals("已取消")) {
                orderActionListener.contactShop(item);
            } else if(item.getStatus().equals("已完成")) {
                orderActionListener.deleteOrders(item);
            } else if(item.getStatus().equals("待取货")) {
                orderActionListener.contactShop(item);
            } else if(item.getStatus().equals("待收货")) {
                orderActionListener.contactRider(item);
            } else if(item.getStatus().equals("配送中")) {
                orderActionListener.contactShop(item);
            } else if(item.getStatus().equals("退款成功")) {
                orderActionListener.deleteOrders(item);
            } else if(item.getStatus().equals("待评价")) {
                orderActionListener.evaluateOrders(item);
            } else if(item.getStatus().equals("商家拒绝（已退款）")) {
                orderActionListener.contactShop(item);
            }
        });

        btn_2.setOnClickListener(view -> {
            if (orderActionListener == null) {
                return;
            }
            // btn_2 is visible only for these two statuses, so the other statuses need no branch.
            if(item.getStatus().equals("待收货")) {
                orderActionListener.affirmReceived(item);
            } else if(item.getStatus().equals("配送中")) {
                orderActionListener.contactRider(item);
            }
        });

        // Calls cancelOrders whatever the status; it can only be clicked in the three states where
        // the cancel text was made visible.
        tv_order_cancel.setOnClickListener(view -> {
            if (orderActionListener == null) {
                return;
            }
            orderActionListener.cancelOrders(item);
        });
    }

    /**
     * Callbacks that the row's controls invoke, each receiving the OrderBean captured by the last
     * refresh.
     */
    public interface OrderActionListener {

        void evaluateOrders(OrderBean item);      //去评价

        void cancelOrders(OrderBean item);        //取消订单

        void deleteOrders(OrderBean item);        //删除订单

        void affirmReceived(OrderBean item);      //确认收货

        void contactShop(OrderBean item);         //联系商家

        void contactRider(OrderBean item);        //联系骑手

        void payOrder(OrderBean item);            //付款

    }

}
