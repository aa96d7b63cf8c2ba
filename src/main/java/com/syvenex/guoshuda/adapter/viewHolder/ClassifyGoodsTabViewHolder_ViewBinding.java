/*
 * Butter Knife binding for ClassifyGoodsTabViewHolder: the constructor finds the icon and the
 * label under the given root and assigns them to the holder, and unbind clears both.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class ClassifyGoodsTabViewHolder_ViewBinding implements Unbinder {
  public ClassifyGoodsTabViewHolder target;

  @UiThread
  public ClassifyGoodsTabViewHolder_ViewBinding(ClassifyGoodsTabViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type throws, naming the field.
    target.home_classify_icon = Utils.findRequiredViewAsType(source, R.id.home_classify_icon, "field 'home_classify_icon'", ImageView.class);
    target.home_classify_text = Utils.findRequiredViewAsType(source, R.id.home_classify_text, "field 'home_classify_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGoodsTabViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_classify_icon = null;
    target.home_classify_text = null;
  }
}
