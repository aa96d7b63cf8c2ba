/*
 * Copies three views from the layout source into the fragment's refresh, list and loading fields,
 * and returns an unbinder that nulls those same fields. Each findRequiredView and castView pair
 * looks a view up by id and casts it to the field's type, and the quoted field name is used in any
 * lookup error. The unbinder holds the target only until the first unbind. A second unbind call
 * throws IllegalStateException instead of touching the fragment again.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can return its own
    // unbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rcl_list, "field 'rcl_list'");
    target.rcl_list = finder.castView(view, R.id.rcl_list, "field 'rcl_list'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loading, "field 'mLoadingLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
        target.mRefreshLayout = null;
        target.rcl_list = null;
        target.mLoadingLayout = null;
    }
  }
}
