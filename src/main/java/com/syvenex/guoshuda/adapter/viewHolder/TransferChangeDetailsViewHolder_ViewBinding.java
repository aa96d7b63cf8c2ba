/*
 * Looks up the time, type and money TextViews of a TransferChangeDetailsViewHolder in its row view
 * and assigns them. unbind clears those three fields along with the stored holder reference, and
 * rootView is not touched.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class TransferChangeDetailsViewHolder_ViewBinding implements Unbinder {
    public TransferChangeDetailsViewHolder target;

    @UiThread
    public TransferChangeDetailsViewHolder_ViewBinding(TransferChangeDetailsViewHolder target, View source) {
        this.target = target;

        // A missing id, or a non-TextView at that id, makes the lookup throw with the field named
        // in the message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferChangeDetailsViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvType = null;
        target.tvMoney = null;
    }
}
