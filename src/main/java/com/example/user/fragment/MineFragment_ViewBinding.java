/*
 * Connects MineFragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each view by id in the given root and assigns it to the matching
 * field, and unbind later sets every one of those fields to null. The instance remembers its
 * fragment until unbind, which may run only once per binding.
 */
package com.example.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements butterknife's Unbinder so the owner can release views through one call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks a binding already cleared.
   */
  public MineFragment target;

  /**
   * Each lookup needs the id to exist in source with the stated type, or butterknife throws and
   * names the field from the description string. All fragment fields are filled before the
   * constructor returns.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_des = Utils.findRequiredViewAsType(source, R.id.tv_user_des, "field 'tv_user_des'", TextView.class);
    target.layout_user_info = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layout_user_info'", ConstraintLayout.class);
    target.layout_order_item_pay = Utils.findRequiredViewAsType(source, R.id.layout_order_item_pay, "field 'layout_order_item_pay'", RelativeLayout.class);
    target.layout_order_item_peisong = Utils.findRequiredViewAsType(source, R.id.layout_order_item_peisong, "field 'layout_order_item_peisong'", RelativeLayout.class);
    target.layout_order_item_shouhuo = Utils.findRequiredViewAsType(source, R.id.layout_order_item_shouhuo, "field 'layout_order_item_shouhuo'", RelativeLayout.class);
    target.layout_order_item_comment = Utils.findRequiredViewAsType(source, R.id.layout_order_item_comment, "field 'layout_order_item_comment'", RelativeLayout.class);
    target.tv_unread_pay = Utils.findRequiredViewAsType(source, R.id.tv_unread_pay, "field 'tv_unread_pay'", TextView.class);
    target.tv_unread_peisong = Utils.findRequiredViewAsType(source, R.id.tv_unread_peisong, "field 'tv_unread_peisong'", TextView.class);
    target.tv_unread_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_unread_shouhuo, "field 'tv_unread_shouhuo'", TextView.class);
    target.tv_unread_comment = Utils.findRequiredViewAsType(source, R.id.tv_unread_comment, "field 'tv_unread_comment'", TextView.class);
    target.mine_order_more = Utils.findRequiredViewAsType(source, R.id.mine_order_more, "field 'mine_order_more'", TextView.class);
    target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", ImageView.class);
    target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    // The layout id iv_activity feeds the field ivActivity, the only field whose name differs from
    // its id.
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_recommend_goods = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_goods, "field 'rcv_recommend_goods'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call it. After it runs, fragment code touching any of these
   * views will hit null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first ensures a later call reaches the check above.
    this.target = null;

    target.user_photo = null;
    target.tv_user_name = null;
    target.tv_user_des = null;
    target.layout_user_info = null;
    target.layout_order_item_pay = null;
    target.layout_order_item_peisong = null;
    target.layout_order_item_shouhuo = null;
    target.layout_order_item_comment = null;
    target.tv_unread_pay = null;
    target.tv_unread_peisong = null;
    target.tv_unread_shouhuo = null;
    target.tv_unread_comment = null;
    target.mine_order_more = null;
    target.right_button = null;
    target.rlv_function = null;
    target.ivActivity = null;
    target.mRefreshLayout = null;
    target.rcv_recommend_goods = null;
  }
}
