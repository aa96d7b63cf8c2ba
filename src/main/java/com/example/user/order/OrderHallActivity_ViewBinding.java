/*
 * Looks up OrderHallActivity's top bar, refresh layout, list and loading layout by id and assigns
 * them to its public fields; unbind sets them back to null and throws if called a second time.
 */
package com.example.user.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class OrderHallActivity_ViewBinding implements Unbinder {
  public OrderHallActivity target;

  @UiThread
  public OrderHallActivity_ViewBinding(OrderHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHallActivity_ViewBinding(OrderHallActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    // The id and the field names differ here: refreshLayout fills mRefreshLayout and loading fills
    // mLoadingLayout, and the quoted error text names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.mRefreshLayout = null;
    target.rcl_list = null;
    target.mLoadingLayout = null;
  }
}
