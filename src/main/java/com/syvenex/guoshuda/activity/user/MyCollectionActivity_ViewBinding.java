/*
 * Binds MyCollectionActivity's title bar, refresh layout and RecyclerView to the activity's public
 * fields, looking each up with Utils.findRequiredViewAsType, which fails on a missing id or wrong
 * type. The target is held so that unbind can null those fields once; a second call throws.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
    public MyCollectionActivity target;

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        // Uses the window's decor view as the search root, which contains the layout only after it
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_evaluate = Utils.findRequiredViewAsType(source, R.id.rcv_evaluate, "field 'rcv_evaluate'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any repeated unbind throw at the null check.
        this.target = null;

        target.top_bar = null;
        target.mRefreshLayout = null;
        target.rcv_evaluate = null;
    }
}
