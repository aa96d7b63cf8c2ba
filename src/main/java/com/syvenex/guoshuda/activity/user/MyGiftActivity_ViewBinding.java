/*
 * Binds MyGiftActivity's title bar, refresh layout, RecyclerView and loading layout to the
 * activity's public fields through Utils.findRequiredViewAsType, which fails on a missing id or a
 * wrong view type. It holds the target so that unbind can null those four fields exactly once.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyGiftActivity_ViewBinding implements Unbinder {
    public MyGiftActivity target;

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target) {
        // The search runs under the window's decor view, which contains the layout only once it
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
        // The id loading fills mLoadingLayout; the quoted field name is what a failed lookup
        // reports.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw at the check above rather than
        // clear the fields twice.
        this.target = null;

        target.top_bar = null;
        target.mRefreshLayout = null;
        target.rcv_goods = null;
        target.mLoadingLayout = null;
    }
}
