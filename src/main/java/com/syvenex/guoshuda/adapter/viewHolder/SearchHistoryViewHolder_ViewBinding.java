/*
 * Fills and clears the single label field of a SearchHistoryViewHolder: the constructor finds it
 * by id and checks that it is a TextView, throwing IllegalStateException otherwise, and unbind
 * nulls it.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  public SearchHistoryViewHolder target;

  @UiThread
  public SearchHistoryViewHolder_ViewBinding(SearchHistoryViewHolder target, View source) {
    this.target = target;

    target.tv_search_history = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tv_search_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryViewHolder target = this.target;
    // A second unbind throws, since the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search_history = null;
  }
}
