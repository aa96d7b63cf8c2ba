/*
 * Butter Knife binding for HomeClassifyViewHolder. The constructor fills the icon and text fields
 * from the item view, and unbind, allowed only once, sets them back to null.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class HomeClassifyViewHolder_ViewBinding implements Unbinder {
  public HomeClassifyViewHolder target;

  /**
   * Each lookup throws IllegalStateException if its ID is absent from source or the view is not
   * the declared class.
   */
  @UiThread
  public HomeClassifyViewHolder_ViewBinding(HomeClassifyViewHolder target, View source) {
    this.target = target;

    target.home_classify_icon = Utils.findRequiredViewAsType(source, R.id.home_classify_icon, "field 'home_classify_icon'", ImageView.class);
    target.home_classify_text = Utils.findRequiredViewAsType(source, R.id.home_classify_text, "field 'home_classify_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method clear this.target before nulling the fields; a
    // second call finds null and throws.
    HomeClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_classify_icon = null;
    target.home_classify_text = null;
  }
}
