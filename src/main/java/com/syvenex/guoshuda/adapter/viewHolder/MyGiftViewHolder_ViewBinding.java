/*
 * Connects the five views of a gift row to the fields of MyGiftViewHolder. It fills them in the
 * constructor from the source view and nulls them in unbind(), so a holder's view references live
 * only between those two calls.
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

public class MyGiftViewHolder_ViewBinding implements Unbinder {
  public MyGiftViewHolder target;

  @UiThread
  public MyGiftViewHolder_ViewBinding(MyGiftViewHolder target, View source) {
    this.target = target;

    // The lookups run in declaration order. If the id is missing or the view has the wrong class,
    // construction throws, and the holder is left partly filled.
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.iv_gift_title = Utils.findRequiredViewAsType(source, R.id.iv_gift_title, "field 'iv_gift_title'", TextView.class);
    target.iv_gift_status = Utils.findRequiredViewAsType(source, R.id.iv_gift_status, "field 'iv_gift_status'", TextView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_desc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tv_gift_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftViewHolder target = this.target;
    // A cleared binding has a null target, so calling unbind() twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_current_order_image = null;
    target.iv_gift_title = null;
    target.iv_gift_status = null;
    target.tv_gift_name = null;
    target.tv_gift_desc = null;
  }
}
