/*
 * Butter Knife binding for CartGoodsViewHolder: the constructor looks up each annotated view of
 * the row under the given root and stores it in the holder field of the same name, and unbind
 * nulls them all again. Each @BindView field in the holder has one matching lookup here, and the
 * quoted names in the description strings are those fields.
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

public class CartGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it to mark the bindings as released.
   */
  public CartGoodsViewHolder target;

  @UiThread
  public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the required lookup throw, and the quoted field name
    // appears in that error.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottom_wrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottom_wrapper'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ConstraintLayout.class);
    target.iv_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'", ImageView.class);
    target.tv_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'", TextView.class);
    target.tv_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'", TextView.class);
    target.tv_home_goods_attribute = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_attribute, "field 'tv_home_goods_attribute'", TextView.class);
    target.iv_home_goods_check = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_check, "field 'iv_home_goods_check'", ImageView.class);
    target.layout_count_change = Utils.findRequiredViewAsType(source, R.id.layout_count_change, "field 'layout_count_change'", LinearLayout.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_pre_sale = Utils.findRequiredViewAsType(source, R.id.ll_pre_sale, "field 'll_pre_sale'", LinearLayout.class);
    target.tv_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tv_time_hour'", TextView.class);
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
    target.tv_time_second = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tv_time_second'", TextView.class);
    // view_sale_out_top is bound as a TextView, so the layout has to declare a TextView or
    // subclass with that id.
    target.view_sale_out_top = Utils.findRequiredViewAsType(source, R.id.view_sale_out_top, "field 'view_sale_out_top'", TextView.class);
    // view_sale_out is a plain View field, so findRequiredView checks only that the id exists and
    // needs no type cast.
    target.view_sale_out = Utils.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGoodsViewHolder target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any use of these views from the holder after unbind meets a null
    // reference.
    target.swipeLayout = null;
    target.bottom_wrapper = null;
    target.layout_content = null;
    target.iv_home_goods_photo = null;
    target.tv_home_goods_name = null;
    target.tv_home_goods_price = null;
    target.tv_home_goods_attribute = null;
    target.iv_home_goods_check = null;
    target.layout_count_change = null;
    target.iv_reduce = null;
    target.iv_plus = null;
    target.tv_count = null;
    target.ll_pre_sale = null;
    target.tv_time_hour = null;
    target.tv_time_minute = null;
    target.tv_time_second = null;
    target.view_sale_out_top = null;
    target.view_sale_out = null;
  }
}
