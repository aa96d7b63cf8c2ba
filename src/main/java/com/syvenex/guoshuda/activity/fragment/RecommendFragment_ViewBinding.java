/*
 * Binds RecommendFragment's banner, both sub-category lists, the refresh layout, the goods list
 * and the loading layout by view id, and nulls those six fields on unbind. unbind clears the
 * stored fragment reference first, so it works only once and throws IllegalStateException on a
 * second call.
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

public class RecommendFragment_ViewBinding implements Unbinder {
  public RecommendFragment fragment;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment fragment, View source) {
    // mRefreshLayout is bound from the id refreshLayout and mLoadingLayout from the id loading. A
    // missing id or a wrong view class makes the lookup throw, naming the field.
    this.fragment = fragment;
    fragment.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    fragment.rlv_function_long = Utils.findRequiredViewAsType(source, R.id.rlv_function_long, "field 'rlv_function_long'", RecyclerView.class);
    fragment.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    fragment.rcv_home_goods_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_home_goods_recommend, "field 'rcv_home_goods_recommend'", RecyclerView.class);
    fragment.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Every field set in the constructor is cleared here; a new binding needs a matching null
    // assignment.
    fragment.banner = null;
    fragment.rlv_function_long = null;
    fragment.rlv_function = null;
    fragment.mRefreshLayout = null;
    fragment.rcv_home_goods_recommend = null;
    fragment.mLoadingLayout = null;
  }
}
