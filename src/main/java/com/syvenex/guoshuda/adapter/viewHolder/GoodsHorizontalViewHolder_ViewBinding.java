/*
 * Links a GoodsHorizontalViewHolder to the eighteen views of its row layout, and clears those
 * links. The constructor looks up each field by id in the source view; most are cast to the
 * field's widget type. unbind nulls the target and all eighteen fields. bind uses every one of
 * these views, so the binding must be done before bind is called.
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
import com.example.common.widget.LabelsView;
import com.syvenex.guoshuda.R;

public class GoodsHorizontalViewHolder_ViewBinding implements Unbinder {
  public GoodsHorizontalViewHolder target;

  @UiThread
  public GoodsHorizontalViewHolder_ViewBinding(GoodsHorizontalViewHolder target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, when the holder is built.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottom_wrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottom_wrapper'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ConstraintLayout.class);
    target.iv_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'", ImageView.class);
    target.tv_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'", TextView.class);
    target.lv_labels = Utils.findRequiredViewAsType(source, R.id.lv_labels, "field 'lv_labels'", LabelsView.class);
    target.tv_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'", TextView.class);
    target.tv_home_goods_attribute = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_attribute, "field 'tv_home_goods_attribute'", TextView.class);
    target.tv_home_goods_low_price = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_low_price, "field 'tv_home_goods_low_price'", TextView.class);
    target.tv_home_goods_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_sale_num, "field 'tv_home_goods_sale_num'", TextView.class);
    target.iv_home_goods_check = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_check, "field 'iv_home_goods_check'", ImageView.class);
    target.layout_count_change = Utils.findRequiredViewAsType(source, R.id.layout_count_change, "field 'layout_count_change'", LinearLayout.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.view_sale_out_top = Utils.findRequiredViewAsType(source, R.id.view_sale_out_top, "field 'view_sale_out_top'", TextView.class);
    // The field is a plain View, so this lookup needs only the id and does no type check.
    target.view_sale_out = Utils.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHorizontalViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw, so the nulling below runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.bottom_wrapper = null;
    target.layout_content = null;
    target.iv_home_goods_photo = null;
    target.tv_home_goods_name = null;
    target.lv_labels = null;
    target.tv_home_goods_price = null;
    target.tv_home_goods_attribute = null;
    target.tv_home_goods_low_price = null;
    target.tv_home_goods_sale_num = null;
    target.iv_home_goods_check = null;
    target.layout_count_change = null;
    target.iv_reduce = null;
    target.iv_plus = null;
    target.tv_count = null;
    target.tv_goods_count = null;
    target.view_sale_out_top = null;
    target.view_sale_out = null;
  }
}
