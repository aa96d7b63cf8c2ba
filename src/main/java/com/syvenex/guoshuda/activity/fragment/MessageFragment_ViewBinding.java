/*
 * Binds MessageFragment's top bar, message list and loading layout from the root view by id, and
 * nulls those three fields on unbind. A second unbind throws IllegalStateException, because the
 * first one clears the stored fragment.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

import ezy.ui.layout.LoadingLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment fragment;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment fragment, View source) {
    // Each lookup throws if its id is missing or its view has another class, and names the field
    // in the message.
    this.fragment = fragment;
    fragment.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    fragment.rcv_message = Utils.findRequiredViewAsType(source, R.id.rcv_message, "field 'rcv_message'", RecyclerView.class);
    fragment.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.top_bar = null;
    fragment.rcv_message = null;
    fragment.loading = null;
  }
}
