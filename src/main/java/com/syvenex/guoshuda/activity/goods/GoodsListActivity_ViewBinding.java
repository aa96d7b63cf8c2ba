/*
 * Binds GoodsListActivity's title bar, refresh layout, goods list, loading layout and search box
 * from a view tree by id, and clears them on unbind. Each lookup throws if its id is missing or
 * the view has a different type. Unbind can run once; a second call throws.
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

public class GoodsListActivity_ViewBinding implements Unbinder {
  public GoodsListActivity target;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    // The layout must contain the search box even for the collection type, where initTitle only
    // hides it.
    target.edit_goods_name = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'edit_goods_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A binding that was already unbound has a null target, so a repeated call throws here before
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.mRefreshLayout = null;
    target.rcv_goods = null;
    target.mLoadingLayout = null;
    target.edit_goods_name = null;
  }
}
