/*
 * Fills the eight view fields of a ChiefRefundOrderViewHolder from the inflated row, including the
 * refund hint text and the action button, and nulls them all in unbind. The holder's views stay
 * null until this constructor runs.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;

public class ChiefRefundOrderViewHolder_ViewBinding implements Unbinder {
    public ChiefRefundOrderViewHolder target;

    @UiThread
    public ChiefRefundOrderViewHolder_ViewBinding(ChiefRefundOrderViewHolder target, View source) {
        this.target = target;

        // Each call throws an IllegalStateException naming the field if the id is absent or the
        // view has the wrong class. The constructor then stops at the first mismatch and leaves
        // the later fields unset.
        target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
        target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        target.tv_order_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tv_order_pay_price'", TextView.class);
        target.tv_order_refund_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price_hint, "field 'tv_order_refund_price_hint'", TextView.class);
        target.tv_order_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_price, "field 'tv_order_refund_price'", TextView.class);
        target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiefRefundOrderViewHolder target = this.target;
        // A second unbind hits this check, because the first call already nulled target. The local
        // copy lets the fields be cleared after the instance has let go of the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_current_order_image = null;
        target.tv_order_title = null;
        target.tv_order_count = null;
        target.tv_order_price = null;
        target.tv_order_pay_price = null;
        target.tv_order_refund_price_hint = null;
        target.tv_order_refund_price = null;
        target.btn_1 = null;
    }
}
