/*
 * Binds the five views of a message row to the fields of MessageViewHolder, and releases them on
 * unbind. The constructor resolves each view by id inside source and stores it on the holder.
 * unbind() nulls the same five fields and fails if it is called a second time. The rootView field
 * of the holder is not touched here.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
  public MessageViewHolder target;

  @UiThread
  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    // The thumbnail, title and content views must exist in the layout with these exact types, or
    // construction throws.
    target.ivMessageImage = Utils.findRequiredViewAsType(source, R.id.iv_message_image, "field 'ivMessageImage'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tv_official = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tv_official'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageViewHolder target = this.target;
    // The null check on target guards against a repeated unbind, which would otherwise clear
    // fields that are already null without any signal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageImage = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tv_official = null;
    target.root = null;
  }
}
