/*
 * Shows one line of a placed order, either a product or a gift, and decides for each product
 * whether the refund and evaluate buttons appear. Those checks read the parent order, so setOrder
 * must be called before binding a GoodsBean. Button taps go to the OrderActionListener with 0 and
 * the row's layout position as the two int arguments.
 */
package com.example.user.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class OrderGoodsViewHolder extends BaseViewHolder<Object> {

    public View rootView;

    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;

    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;

    @BindView(R2.id.tv_order_attribute)
    public TextView tv_order_attribute;

    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;

    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;

    @BindView(R2.id.tv_refund)
    public TextView tv_refund;

    @BindView(R2.id.tv_evaluate)
    public TextView tv_evaluate;

    /**
     * Shared with the caller rather than copied: the evaluate tap writes the chosen goods id into
     * this same object.
     */
    public OrderBean order;

    public OrderActionListener listener;

    public interface OrderActionListener{

        void onRefund(OrderBean order, int itemPosition, int orderPosition );

        void onEvaluate(OrderBean order, int itemPosition, int orderPosition );



    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public OrderGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_goods);
    }

    @Override
    public void bind(Object goods) {

        // Items that are neither GoodsBean nor GiftBean leave every view as previously bound.
        if (goods instanceof GoodsBean) {

            // Made visible again because a gift bound earlier into this holder hides it.
            tv_order_attribute.setVisibility(View.VISIBLE);
            GoodsBean goodsBean = (GoodsBean) goods;

            tv_order_count.setText("x" + goodsBean.getGoodsNum());
            tv_order_price.setText("¥" + goodsBean.getGoodsPrice());
            ImageLoader.loadImage(iv_current_order_image, goodsBean.getGoodsImg());
            tv_order_title.setText(goodsBean.getGoodsName());
            tv_order_attribute.setText(goodsBean.getAttributes());

            // Refund shows only when the status is "40", there is no single-item refund (0), the
            // discount status is not "1", the order type is not "50" and the goods are not yet
            // evaluated. For example, status "40", refund 0 and discount "1" hide refund, while
            // evaluate below can still appear.
            if (TextUtils.equals(order.getStatusCode(), "40") && goodsBean.getSingleItemRefund() == 0
                    && !TextUtils.equals(goodsBean.getDiscountStatus(), "1")
                    && !TextUtils.equals(order.getOrdersType(), "50") && !goodsBean.isEvaluate()) {

                tv_refund.setVisibility(View.VISIBLE);
                tv_refund.setOnClickListener(view -> {

                            if (listener == null) {
                                return;
                            }

                            listener.onRefund(order, 0, getLayoutPosition());
                        }
                );
            } else {
                tv_refund.setVisibility(View.GONE);
            }

            // Evaluate needs only status "40", no evaluation yet and no single-item refund, so the
            // discount status and order type do not affect it.
            if (order.getStatusCode().equals("40") && !goodsBean.isEvaluate() && goodsBean.getSingleItemRefund() == 0) {

                tv_evaluate.setVisibility(View.VISIBLE);
                tv_evaluate.setOnClickListener(view -> {

                    if (listener == null) {
                        return;
                    }
                    // Written before the callback so the listener can tell from the order which
                    // goods line was chosen. The refund tap passes the order without this step.
                    order.setOrdersGoodsId(goodsBean.getOrdersGoodsId());
                    listener.onEvaluate(order, 0, getLayoutPosition());

                });
            } else {
                tv_evaluate.setVisibility(View.GONE);
            }
        } else if (goods instanceof GiftBean) {

            // A gift row hides the attribute line and both buttons and shows a gift label in place
            // of a price.
            tv_order_attribute.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_evaluate.setVisibility(View.GONE);
            GiftBean goodsBean = (GiftBean) goods;

            tv_order_count.setText("x" + goodsBean.getGiftNum());
            tv_order_price.setText("【赠品】");
            ImageLoader.loadImage(iv_current_order_image, goodsBean.getGoodsImg());
            tv_order_title.setText(goodsBean.getGoodsName());
        }

    }
}
