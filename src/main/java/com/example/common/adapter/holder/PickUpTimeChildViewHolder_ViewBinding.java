/*
 * Attaches PickUpTimeChildViewHolder's label field to the TextView with that id in the slot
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

public class PickUpTimeChildViewHolder_ViewBinding implements Unbinder {
  public PickUpTimeChildViewHolder target;

  @UiThread
  public PickUpTimeChildViewHolder_ViewBinding(PickUpTimeChildViewHolder target, View source) {
    this.target = target;

    // Throws at construction if that id is missing or is not a TextView.
    target.home_classify_text = Utils.findRequiredViewAsType(source, R.id.home_classify_text, "field 'home_classify_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTimeChildViewHolder target = this.target;
    // A repeat unbind throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_classify_text = null;
  }
}
