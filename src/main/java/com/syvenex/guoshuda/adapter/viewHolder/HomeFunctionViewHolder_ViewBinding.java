/*
 * Butter Knife binding for HomeFunctionViewHolder that sets its one image field from the item view
 * and clears it again on unbind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class HomeFunctionViewHolder_ViewBinding implements Unbinder {
  public HomeFunctionViewHolder target;

  /**
   * Throws IllegalStateException when iv_function is missing or is not an ImageView.
   */
  @UiThread
  public HomeFunctionViewHolder_ViewBinding(HomeFunctionViewHolder target, View source) {
    this.target = target;

    target.iv_function = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'iv_function'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, because the first call already nulled target.
    HomeFunctionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_function = null;
  }
}
