/*
 * Looks up the refresh layout, the list and the loading layout of ChiefRefundOrderFragment by id
 * in the given source view and stores them in the fragment's fields. unbind clears them. The
 * caller supplies the source view, and it must contain all three ids or the lookup fails.
 */
package com.example.user.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ChiefRefundOrderFragment_ViewBinding implements Unbinder {
  public ChiefRefundOrderFragment target;

  @UiThread
  public ChiefRefundOrderFragment_ViewBinding(ChiefRefundOrderFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefRefundOrderFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rcl_list = null;
    target.mLoadingLayout = null;
  }
}
