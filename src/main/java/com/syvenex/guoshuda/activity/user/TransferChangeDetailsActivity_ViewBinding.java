/*
 * Fills the six view fields of TransferChangeDetailsActivity from a view tree and later clears
 * them. The constructor looks up each view by id and stores it in the activity's field. unbind
 * reverses this once, using the kept activity reference to detect a second call.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TransferChangeDetailsActivity_ViewBinding implements Unbinder {
  public TransferChangeDetailsActivity target;

  @UiThread
  public TransferChangeDetailsActivity_ViewBinding(TransferChangeDetailsActivity target) {
    // With only the activity given, the window's decor view becomes the lookup root, so every id
    // must be somewhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferChangeDetailsActivity_ViewBinding(TransferChangeDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field \'top_bar\'", TopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field \'mRefreshLayout\'", SmartRefreshLayout.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field \'rcl_list\'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field \'mLoadingLayout\'", LoadingLayout.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field \'tv_startTime\'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field \'tv_endTime\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferChangeDetailsActivity target = this.target;
    // Clearing target before the fields makes unbind single-use, because a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.mRefreshLayout = null;
    target.rcl_list = null;
    target.mLoadingLayout = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
  }
}
