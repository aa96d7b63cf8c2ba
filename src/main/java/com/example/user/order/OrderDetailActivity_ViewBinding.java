/*
 * Binds each view that OrderDetailActivity uses from its layout into the activity's public fields
 * by id, and clears them all again on unbind. The one-argument constructor searches the activity's
 * window, and the two-argument constructor searches any given root view. Each lookup fails with an
 * exception, naming the field, when the id is missing or the view is not of the stated class. The
 * constructor must run before the activity reads any of these fields, and unbind may run only
 * once, after which every field listed is null.
 */
package com.example.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

/**
 * Implements ButterKnife's Unbinder so the activity can release its view references through one
 * unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  public OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found; the content view must already be set or no lookup can succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted text only appears in the exception message, to name the field whose view was
    // missing or had the wrong class.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    // The fields are filled in a fixed order, so if a lookup throws, the fields before it are
    // already set and the ones after it stay as they were.
    target.tv_order_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tv_order_hint'", TextView.class);
    target.csl_distribution = Utils.findRequiredViewAsType(source, R.id.csl_distribution, "field 'csl_distribution'", ConstraintLayout.class);
    target.csl_dist = Utils.findRequiredViewAsType(source, R.id.csl_dist, "field 'csl_dist'", ConstraintLayout.class);
    target.iv_order_dist = Utils.findRequiredViewAsType(source, R.id.iv_order_dist, "field 'iv_order_dist'", ImageView.class);
    target.tv_order_receiver = Utils.findRequiredViewAsType(source, R.id.tv_order_receiver, "field 'tv_order_receiver'", TextView.class);
    target.tv_order_dist = Utils.findRequiredViewAsType(source, R.id.tv_order_dist, "field 'tv_order_dist'", TextView.class);
    target.tv_order_disttime = Utils.findRequiredViewAsType(source, R.id.tv_order_disttime, "field 'tv_order_disttime'", TextView.class);
    target.iv_order_address = Utils.findRequiredViewAsType(source, R.id.iv_order_address, "field 'iv_order_address'", ImageView.class);
    target.tv_order_consignee = Utils.findRequiredViewAsType(source, R.id.tv_order_consignee, "field 'tv_order_consignee'", TextView.class);
    target.tv_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tv_order_phone'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.iv_call_phone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'iv_call_phone'", ImageView.class);
    target.iv_navigation_send = Utils.findRequiredViewAsType(source, R.id.iv_navigation_send, "field 'iv_navigation_send'", ImageView.class);
    // Each ll_ LinearLayout bound in this block sits next to the tv_ TextView with the same
    // suffix, so the activity holds both the row container and its text.
    target.ll_reduce_price = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'll_reduce_price'", LinearLayout.class);
    target.tv_order_reduce_price = Utils.findRequiredViewAsType(source, R.id.tv_order_reduce_price, "field 'tv_order_reduce_price'", TextView.class);
    target.tv_order_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_price_pay, "field 'tv_order_price_pay'", TextView.class);
    target.tv_order_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_price_hint, "field 'tv_order_price_hint'", TextView.class);
    target.ll_order_no = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'll_order_no'", LinearLayout.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_no_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tv_order_no_copy'", TextView.class);
    target.ll_order_create_time = Utils.findRequiredViewAsType(source, R.id.ll_order_create_time, "field 'll_order_create_time'", LinearLayout.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.ll_order_shipTime = Utils.findRequiredViewAsType(source, R.id.ll_order_shipTime, "field 'll_order_shipTime'", LinearLayout.class);
    target.tv_order_shipTime = Utils.findRequiredViewAsType(source, R.id.tv_order_shipTime, "field 'tv_order_shipTime'", TextView.class);
    target.ll_order_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_type, "field 'll_order_pay_type'", LinearLayout.class);
    target.tv_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tv_order_pay_type'", TextView.class);
    target.ll_order_completeTime = Utils.findRequiredViewAsType(source, R.id.ll_order_completeTime, "field 'll_order_completeTime'", LinearLayout.class);
    target.tv_order_completeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_completeTime, "field 'tv_order_completeTime'", TextView.class);
    target.ll_order_memo = Utils.findRequiredViewAsType(source, R.id.ll_order_memo, "field 'll_order_memo'", LinearLayout.class);
    target.tv_order_memo = Utils.findRequiredViewAsType(source, R.id.tv_order_memo, "field 'tv_order_memo'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_selected_total_money = Utils.findRequiredViewAsType(source, R.id.tv_selected_total_money, "field 'tv_selected_total_money'", TextView.class);
    target.tv_selected_total_hint = Utils.findRequiredViewAsType(source, R.id.tv_selected_total_hint, "field 'tv_selected_total_hint'", TextView.class);
    // btn_ fields are typed as TextView, so any TextView subclass in the layout, Button included,
    // passes the class check.
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    // The two layout_pay_type_ rows are RelativeLayouts, each paired with the iv_pay_way_ image of
    // the same suffix that follows it.
    target.layout_pay_type_wx = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_wx, "field 'layout_pay_type_wx'", RelativeLayout.class);
    target.iv_pay_way_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_wx, "field 'iv_pay_way_wx'", ImageView.class);
    target.layout_pay_type_zfb = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_zfb, "field 'layout_pay_type_zfb'", RelativeLayout.class);
    target.iv_pay_way_zfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_way_zfb, "field 'iv_pay_way_zfb'", ImageView.class);
    target.tv_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
    target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", TextView.class);
    target.btn_3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn_3'", TextView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    // rcv_goods is bound only as a RecyclerView; its layout manager and adapter have to be set
    // elsewhere.
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
  }

  /**
   * Copies target to a local, then clears the field before nulling the views, so a second call
   * finds null and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound; any field added to the constructor has to be
    // nulled here as well, or the activity keeps that view after unbind.
    target.top_bar = null;
    target.root = null;
    target.bottom_sheet = null;
    target.tv_order_hint = null;
    target.csl_distribution = null;
    target.csl_dist = null;
    target.iv_order_dist = null;
    target.tv_order_receiver = null;
    target.tv_order_dist = null;
    target.tv_order_disttime = null;
    target.iv_order_address = null;
    target.tv_order_consignee = null;
    target.tv_order_phone = null;
    target.tv_order_address = null;
    target.iv_call_phone = null;
    target.iv_navigation_send = null;
    target.ll_reduce_price = null;
    target.tv_order_reduce_price = null;
    target.tv_order_price_pay = null;
    target.tv_order_price_hint = null;
    target.ll_order_no = null;
    target.tv_order_no = null;
    target.tv_order_no_copy = null;
    target.ll_order_create_time = null;
    target.tv_order_create_time = null;
    target.ll_order_shipTime = null;
    target.tv_order_shipTime = null;
    target.ll_order_pay_type = null;
    target.tv_order_pay_type = null;
    target.ll_order_completeTime = null;
    target.tv_order_completeTime = null;
    target.ll_order_memo = null;
    target.tv_order_memo = null;
    target.ll_pay = null;
    target.tv_selected_total_money = null;
    target.tv_selected_total_hint = null;
    target.btn_buy = null;
    target.ll_pay_type = null;
    target.layout_pay_type_wx = null;
    target.iv_pay_way_wx = null;
    target.layout_pay_type_zfb = null;
    target.iv_pay_way_zfb = null;
    target.tv_cancel_order = null;
    target.btn_1 = null;
    target.btn_2 = null;
    target.btn_3 = null;
    target.tv_show_more = null;
    target.rcv_goods = null;
  }
}
