/*
 * Butter Knife binding for MessageActivityViewHolder. The constructor resolves the two image views
 * and three text views by ID into the holder, and unbind nulls all five, once.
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

public class MessageActivityViewHolder_ViewBinding implements Unbinder {
  public MessageActivityViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the ID is missing from source or
   * the view is the wrong class.
   */
  @UiThread
  public MessageActivityViewHolder_ViewBinding(MessageActivityViewHolder target, View source) {
    this.target = target;

    target.ivMessageImage = Utils.findRequiredViewAsType(source, R.id.iv_message_image, "field 'ivMessageImage'", ImageView.class);
    target.iv_activity_image = Utils.findRequiredViewAsType(source, R.id.iv_activity_image, "field 'iv_activity_image'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so calling unbind again throws.
    MessageActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageImage = null;
    target.iv_activity_image = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageTime = null;
  }
}
