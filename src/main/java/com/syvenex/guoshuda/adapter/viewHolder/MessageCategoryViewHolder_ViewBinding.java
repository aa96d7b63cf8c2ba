/*
 * Binds the views of a message-category row to the fields of a MessageCategoryViewHolder, and
 * clears them again on unbind. The constructor looks up each view by its resource id inside the
 * given source view and assigns it to the matching holder field. unbind() then sets those same
 * fields to null. The two calls must come in that order: one binding per holder, and one unbind
 * per binding.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.syvenex.guoshuda.R;

/**
 * Holds the holder it filled so that unbind() can reach the same fields. A null target marks a
 * binding that has already been cleared.
 */
public class MessageCategoryViewHolder_ViewBinding implements Unbinder {
  public MessageCategoryViewHolder target;

  @UiThread
  public MessageCategoryViewHolder_ViewBinding(MessageCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id. If the id is missing, or the view is not of
    // the requested class, the lookup throws, and the quoted field name in the message shows which
    // field failed.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottom_wrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottom_wrapper'", LinearLayout.class);
    target.cls_content = Utils.findRequiredViewAsType(source, R.id.cls_content, "field 'cls_content'", ConstraintLayout.class);
    target.ivMessageImage = Utils.findRequiredViewAsType(source, R.id.iv_message_image, "field 'ivMessageImage'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tv_check_detail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tv_check_detail'", TextView.class);
    target.iv_home_goods_check = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_check, "field 'iv_home_goods_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCategoryViewHolder target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind() throw instead
    // of silently doing nothing. Subclasses that override this must call super, as @CallSuper
    // requires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.bottom_wrapper = null;
    target.cls_content = null;
    target.ivMessageImage = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageTime = null;
    target.tv_check_detail = null;
    target.iv_home_goods_check = null;
  }
}
