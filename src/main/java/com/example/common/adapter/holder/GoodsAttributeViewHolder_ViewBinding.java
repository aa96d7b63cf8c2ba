/*
 * Attaches GoodsAttributeViewHolder's attribute text field to the view with that id in the item
 * layout, and clears it on unbind.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class GoodsAttributeViewHolder_ViewBinding implements Unbinder {
  public GoodsAttributeViewHolder target;

  @UiThread
  public GoodsAttributeViewHolder_ViewBinding(GoodsAttributeViewHolder target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a TextView.
    target.tv_attribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_attribute = null;
  }
}
