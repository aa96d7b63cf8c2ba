/*
 * Connects the twelve view fields of CartFragment to views found by id in the inflated layout, and
 * clears them again in unbind. Each lookup is required, so a missing id or a wrong view type fails
 * at bind time with the field name in the message.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CartFragment_ViewBinding implements Unbinder {
    public CartFragment target;

    /**
     * Runs on the UI thread after inflation and writes straight into the fragment's fields, which
     * is why those fields are public.
     */
    @UiThread
    public CartFragment_ViewBinding(CartFragment target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.tv_selected_total_money = Utils.findRequiredViewAsType(source, R.id.tv_selected_total_money, "field 'tv_selected_total_money'", TextView.class);
        target.tv_count_unit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tv_count_unit'", TextView.class);
        target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
        target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.rcv_recommend_goods = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_goods, "field 'rcv_recommend_goods'", RecyclerView.class);
        target.rcl_goods = Utils.findRequiredViewAsType(source, R.id.rcl_goods, "field 'rcl_goods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartFragment fragment = this.target;
        // target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields stay null until the next bind, so code that runs
        // later must not touch them.
        fragment.top_bar = null;
        fragment.mRefreshLayout = null;
        fragment.ll_no_data = null;
        fragment.mLoadingLayout = null;
        fragment.tv_selected_total_money = null;
        fragment.tv_count_unit = null;
        fragment.ll_buy = null;
        fragment.tv_select_all = null;
        fragment.btn_buy = null;
        fragment.btn_delete = null;
        fragment.rcv_recommend_goods = null;
        fragment.rcl_goods = null;
    }
}
