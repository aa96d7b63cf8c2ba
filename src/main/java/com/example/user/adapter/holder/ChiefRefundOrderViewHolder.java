/*
 * Shows one refund request row: product picture, name, quantity, unit price, paid amount and
 * refund amount, plus one action button. The button's label and its callback both depend on the
 * refund status: status "0" offers review, and any other value offers deletion. Taps go to the
 * RefundActionListener set from outside, together with the row's current layout position.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.ChiefRefundOrderBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class ChiefRefundOrderViewHolder extends BaseViewHolder<ChiefRefundOrderBean> {

    public View rootView;

    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;

    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;

    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;

    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;

    @BindView(R2.id.tv_order_pay_price)
    public TextView tv_order_pay_price;

    @BindView(R2.id.tv_order_refund_price_hint)
    public TextView tv_order_refund_price_hint;

    @BindView(R2.id.tv_order_refund_price)
    public TextView tv_order_refund_price;

    @BindView(R2.id.btn_1)
    public TextView btn_1;

    /**
     * May stay null; the button is then still shown, but tapping it does nothing.
     */
    public RefundActionListener actionListener;

    public interface RefundActionListener {

        void onReview(ChiefRefundOrderBean refundOrderBean, int position);

        void onDelete(ChiefRefundOrderBean refundOrderBean, int position);
    }

    public ChiefRefundOrderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_chief_refund_order);
    }

    public void setActionListener(RefundActionListener listener) {

        this.actionListener = listener;
    }

    @Override
    public void bind(ChiefRefundOrderBean refundOrderBean) {

        // Display strings are built by concatenation: a quantity of 3 gives "x3" and a price of
        // 12.5 gives "¥12.5". The refund hint view is not touched here.
        tv_order_count.setText("x" + refundOrderBean.getGoodsNum());
        tv_order_price.setText("¥" + refundOrderBean.getGoodsPrice());
        ImageLoader.loadImage(iv_current_order_image, refundOrderBean.getGoodsImg());
        tv_order_title.setText(refundOrderBean.getGoodsName());
        tv_order_pay_price.setText("¥" + refundOrderBean.getPayPrice());
        tv_order_refund_price.setText("¥" + refundOrderBean.getPayment());

        if ("0".equals(refundOrderBean.getRefundAplStatus())) {
            btn_1.setText("去审核");
        } else {
            btn_1.setText("删除售后单");
        }

        // The listener and the layout position are both read when the tap happens, not at bind
        // time. A listener set after bind therefore still takes effect, and the position reflects
        // any moves since binding.
        btn_1.setOnClickListener(view -> {

            if (actionListener == null) {
                return;
            }

            if ("0".equals(refundOrderBean.getRefundAplStatus())) {
                actionListener.onReview(refundOrderBean, getLayoutPosition());
            } else {
                actionListener.onDelete(refundOrderBean, getLayoutPosition());
            }

        });
    }
}
