/*
 * Binds MyEvaluateActivity's title bar, count text, refresh layout, RecyclerView and loading
 * layout to the activity's public fields. Each view is found under a root view through
 * Utils.findRequiredViewAsType, which fails on a missing id or a view of the wrong type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    public MyEvaluateActivity target;

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
        // The decor view is the search root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.tv_all_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_all_evaluate, "field 'tv_all_evaluate'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
        // The layout id loading fills the field mLoadingLayout; the quoted text names the field,
        // so errors point at it.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind throws at the null check
        // instead of repeating the work.
        this.target = null;

        target.top_bar = null;
        target.tv_all_evaluate = null;
        target.mRefreshLayout = null;
        target.rcv_goods = null;
        target.mLoadingLayout = null;
    }
}
