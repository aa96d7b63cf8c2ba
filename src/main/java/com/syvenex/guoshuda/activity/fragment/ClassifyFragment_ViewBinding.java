/*
 * Binds ClassifyFragment's five annotated views: the constructor looks each one up in the given
 * root view and stores it in the fragment's field, and unbind sets those fields back to null.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

import ezy.ui.layout.LoadingLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  public ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or its view has another type; the quoted
    // text names the field in that error.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.rcv_classify = Utils.findRequiredViewAsType(source, R.id.rcv_classify, "field 'rcv_classify'", RecyclerView.class);
    target.rcv_classify_child = Utils.findRequiredViewAsType(source, R.id.rcv_classify_child, "field 'rcv_classify_child'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds on to the fragment once
    // cleared.
    this.target = null;

    target.top_bar = null;
    target.rcv_classify = null;
    target.rcv_classify_child = null;
    target.mLoadingLayout = null;
    target.layout_search = null;
  }
}
