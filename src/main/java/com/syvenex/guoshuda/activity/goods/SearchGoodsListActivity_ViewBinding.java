/*
 * Connects each of the ten view fields of SearchGoodsListActivity to the view with the matching
 * id, and clears them again later. The one-argument constructor searches the activity's whole
 * window, and the two-argument one does the lookups. unbind nulls the fields and can run only
 * once.
 */
package com.syvenex.guoshuda.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.MyEditText;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Provides unbinding for SearchGoodsListActivity
 */
public class SearchGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    public SearchGoodsListActivity target;

    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
        // Searching from the decor view finds views anywhere in the activity's window, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view is not of the given class; the
        // string names the field in that error.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.edit_goods_name = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'edit_goods_name'", MyEditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.rcv_search_history = Utils.findRequiredViewAsType(source, R.id.rcv_search_history, "field 'rcv_search_history'", RecyclerView.class);
        target.iv_delete_history = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
        target.rcv_search_keywords = Utils.findRequiredViewAsType(source, R.id.rcv_search_keywords, "field 'rcv_search_keywords'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsListActivity target = this.target;
        // The target is cleared before the fields, so a repeated call throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that runs after this point sees null for every bound view.
        target.top_bar = null;
        target.mRefreshLayout = null;
        target.rcv_goods = null;
        target.mLoadingLayout = null;
        target.edit_goods_name = null;
        target.tv_search = null;
        target.ll_search = null;
        target.rcv_search_history = null;
        target.iv_delete_history = null;
        target.rcv_search_keywords = null;
    }
}
