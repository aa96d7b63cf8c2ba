/*
 * Fills one refund row from a RefundOrderBean and forwards its two buttons to a
 * RefundActionListener. bind sets the texts and the image, then uses getStatusCode to choose the
 * first button's label and the wording of the price hint. The click handlers read the listener
 * only when tapped, so setListener may be called before or after bind, and a tap with no listener
 * does nothing.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

import butterknife.BindView;

import com.example.user.R;
import com.example.user.bean.RefundOrderBean;

public class RefundOrderViewHolder extends BaseViewHolder<RefundOrderBean> {
    @BindView(R.id.tv_order_attribute)
    public TextView tv_order_attribute;
    @BindView(R.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R.id.tv_order_price)
    public TextView tv_order_price;
    @BindView(R.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R.id.tv_order_title)
    public TextView tv_order_title;
    @BindView(R.id.tv_order_pay_price)
    public TextView tv_order_pay_price;
    @BindView(R.id.tv_order_refund_price_hint)
    public TextView tv_order_refund_price_hint;
    @BindView(R.id.tv_order_refund_price)
    public TextView tv_order_refund_price;
    @BindView(R.id.btn_1)
    public TextView btn_1;
    @BindView(R.id.btn_2)
    public TextView btn_2;
    /**
     * Read by every click handler this holder installs at the moment of the tap, so replacing it
     * also changes handlers that are already set.
     */
    public RefundActionListener listener;
    public View rootView;

    public RefundOrderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_refund_order);
    }

    public void setListener(RefundActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RefundOrderBean bean) {
        // Values are shown by plain string concatenation, so an int count of 3 reads "x3", and
        // each amount follows the currency sign in its default string form.
        tv_order_count.setText("x" + bean.getGoodsNum());
        tv_order_price.setText("¥" + bean.getGoodsPrice());
        ImageLoader.loadImage(iv_current_order_image, bean.getGoodsImg());
        tv_order_title.setText(bean.getGoodsName());
        tv_order_attribute.setText(bean.getAttributes());
        tv_order_pay_price.setText("¥" + bean.getPayMoney());
        tv_order_refund_price.setText("¥" + bean.getReturnMoney());
        if (bean.getStatusCode() == 1) {
            btn_1.setText("取消售后单");
        } else {
            btn_1.setText("删除售后单");
        }
        // This check is separate from the one above. Status 1 gets the cancel label with the
        // pending-refund hint, status 2 the delete label with the refund hint, and any other value
        // the delete label with the pending hint.
        if (bean.getStatusCode() == 2) {
            tv_order_refund_price_hint.setText("退款金额");
        } else {
            tv_order_refund_price_hint.setText("待退款金额");
        }
        // A new handler is set on every bind and replaces the one from the row's previous item, so
        // a recycled row acts on its current bean; the position is read at tap time.
        btn_1.setOnClickListener(view -> {
            if (listener == null)
                return;
            // Uses the same status test as the label above, so the action always matches the text
            // the user saw.
            if (bean.getStatusCode() == 1)
                listener.onCancelRefund(bean, getLayoutPosition());
            else
                listener.onDeleteRefund(bean, getLayoutPosition());
        });
        btn_2.setOnClickListener(view -> {
            if (listener == null)
                return;
            listener.onDetailClick(bean);
        });
    }

    public interface RefundActionListener {
        public void onDetailClick(RefundOrderBean bean);

        public void onCancelRefund(RefundOrderBean bean, int position);

        public void onDeleteRefund(RefundOrderBean bean, int position);
    }
}
