/*
 * Connects the five view fields of ShopListActivity to the views with matching ids, and clears
 * them again in unbind. The root is either passed in or taken as the activity's window decor view.
 * Each lookup fails if its view is missing or of another class.
 */
package com.syvenex.guoshuda.activity.goods;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Provides unbinding for ShopListActivity
 */
public class ShopListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second call is rejected.
     */
    public ShopListActivity target;

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        // Requires the content view to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.edit_goods_name = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'edit_goods_name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListActivity target = this.target;
        // A repeated unbind throws rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's bound views read as null.
        target.top_bar = null;
        target.mRefreshLayout = null;
        target.rcv_goods = null;
        target.mLoadingLayout = null;
        target.edit_goods_name = null;
    }
}
