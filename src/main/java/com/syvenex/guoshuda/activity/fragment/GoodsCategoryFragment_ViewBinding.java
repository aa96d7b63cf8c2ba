/*
 * Binds the six views of a goods-category screen onto public fields of a GoodsCategoryFragment,
 * then clears them. The constructor looks up each view by id in the given root view and stores it
 * on the target. unbind can run only once after that: it sets every field to null so the fragment
 * no longer holds the views.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.BannerView;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsCategoryFragment_ViewBinding implements Unbinder {
  public GoodsCategoryFragment target;

  @UiThread
  public GoodsCategoryFragment_ViewBinding(GoodsCategoryFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    target.rcv_goods_subsidy = Utils.findRequiredViewAsType(source, R.id.rcv_goods_subsidy, "field 'rcv_goods_subsidy'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_home_goods_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_home_goods_recommend, "field 'rcv_home_goods_recommend'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryFragment target = this.target;
    // Setting target to null first means a second unbind call fails here instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rlv_function = null;
    target.rcv_goods_subsidy = null;
    target.mRefreshLayout = null;
    target.rcv_home_goods_recommend = null;
    target.mLoadingLayout = null;
  }
}
