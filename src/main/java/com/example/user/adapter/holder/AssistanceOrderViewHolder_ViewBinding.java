/*
 * Assigns and clears the thirteen view fields of AssistanceOrderViewHolder for ButterKnife. The
 * constructor resolves each id from R inside the inflated row and stores the result in the
 * holder's public field of the same name. unbind takes the holder reference, clears it, and then
 * nulls each field so the holder drops its views. The holder's annotations use R2 ids while the
 * lookups here use R, so both must name the same views in item_assistance_order.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.example.user.R;

public class AssistanceOrderViewHolder_ViewBinding implements Unbinder {
  public AssistanceOrderViewHolder target;

  @UiThread
  public AssistanceOrderViewHolder_ViewBinding(AssistanceOrderViewHolder target, View source) {
    this.target = target;

    // SwipeLayout is the third-party swipe container. The typed lookup throws if the view at this
    // id is some other class.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottom_wrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottom_wrapper'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_current_order_image = Utils.findRequiredViewAsType(source, R.id.iv_current_order_image, "field 'iv_current_order_image'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_attribute = Utils.findRequiredViewAsType(source, R.id.tv_order_attribute, "field 'tv_order_attribute'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.tv_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tv_time_hour'", TextView.class);
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
    target.tv_time_second = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tv_time_second'", TextView.class);
    // btn_1 is typed as a TextView, so a layout may use any TextView subclass for it.
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceOrderViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even a partially finished unbind cannot run twice.
    this.target = null;

    target.swipeLayout = null;
    target.bottom_wrapper = null;
    target.layout_content = null;
    target.iv_current_order_image = null;
    target.tv_order_title = null;
    target.tv_order_attribute = null;
    target.tv_order_count = null;
    target.tv_order_price = null;
    target.ll_countdown = null;
    target.tv_time_hour = null;
    target.tv_time_minute = null;
    target.tv_time_second = null;
    target.btn_1 = null;
  }
}
