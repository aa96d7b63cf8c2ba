/*
 * Binds 55 views of the GoodsDetailActivity layout to the activity's fields and later clears them.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor fills every field by required, type-checked lookup. unbind nulls the same 55 fields
 * in the same order and can run only once.
 */
package com.syvenex.guoshuda.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.common.widget.LollipopWebView;
import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind. After unbind this binder no longer references the
   * activity, so holding on to the binder does not keep the activity reachable through it.
   */
  public GoodsDetailActivity target;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view covers the whole window, so setContentView must already have run; otherwise
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    // Each lookup searches the whole tree under source by id. The order of these lines therefore
    // does not matter, and a view may sit at any depth, including inside the nested scroll view.
    this.target = target;

    // The class argument is checked against the found view. A layout that declares another widget
    // type under this id fails here, with the field name in the message, rather than at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_normal_info = Utils.findRequiredViewAsType(source, R.id.ll_normal_info, "field 'll_normal_info'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit_num, "field 'tv_goods_limit_num'", TextView.class);
    target.tv_goods_price_old = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_old, "field 'tv_goods_price_old'", TextView.class);
    target.tv_home_goods_sale_count = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_sale_count, "field 'tv_home_goods_sale_count'", TextView.class);
    target.tv_guarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tv_guarantee'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    // Hours, minutes and seconds are three separate fields, so whatever fills them must set each
    // one; the presale trio further down works the same way.
    target.tv_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tv_time_hour'", TextView.class);
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
    target.tv_time_second = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tv_time_second'", TextView.class);
    // Ids with the presale prefix are treated no differently from the unprefixed ones around them.
    // All are required, so the layout must declare both sets.
    target.ll_presale_content = Utils.findRequiredViewAsType(source, R.id.ll_presale_content, "field 'll_presale_content'", LinearLayout.class);
    target.tv_presale_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_presale_goods_name, "field 'tv_presale_goods_name'", TextView.class);
    target.tv_presale_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_presale_goods_price, "field 'tv_presale_goods_price'", TextView.class);
    target.tv_presale_goods_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_presale_goods_limit_num, "field 'tv_presale_goods_limit_num'", TextView.class);
    target.tv_presale_goods_price_old = Utils.findRequiredViewAsType(source, R.id.tv_presale_goods_price_old, "field 'tv_presale_goods_price_old'", TextView.class);
    target.tv_presale_goods_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_presale_goods_sale_num, "field 'tv_presale_goods_sale_num'", TextView.class);
    target.tv_presale_popularity = Utils.findRequiredViewAsType(source, R.id.tv_presale_popularity, "field 'tv_presale_popularity'", TextView.class);
    target.tv_presale_time = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'tv_presale_time'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tv_limit_num'", TextView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.tv_wantbuy_num = Utils.findRequiredViewAsType(source, R.id.tv_wantbuy_num, "field 'tv_wantbuy_num'", TextView.class);
    target.tv_presale_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_presale_time_hour, "field 'tv_presale_time_hour'", TextView.class);
    target.tv_presale_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_presale_time_minute, "field 'tv_presale_time_minute'", TextView.class);
    target.tv_presale_time_second = Utils.findRequiredViewAsType(source, R.id.tv_presale_time_second, "field 'tv_presale_time_second'", TextView.class);
    // Only the reference is stored. No tabs or listeners are attached here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    // Typed as LollipopWebView, so a plain WebView declared under this id would fail the type
    // check.
    target.web_info = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'web_info'", LollipopWebView.class);
    target.nsvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.nsvGoodsInfo, "field 'nsvGoodsInfo'", NestedScrollView.class);
    target.layout_evaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layout_evaluate'", LinearLayout.class);
    target.bottom_layout_call = Utils.findRequiredViewAsType(source, R.id.bottom_layout_call, "field 'bottom_layout_call'", LinearLayout.class);
    target.bottom_layout_collect = Utils.findRequiredViewAsType(source, R.id.bottom_layout_collect, "field 'bottom_layout_collect'", LinearLayout.class);
    // Only the ImageView references are stored. No click handlers are set on these buttons or on
    // any other view in this binder.
    target.left_button = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'left_button'", ImageView.class);
    target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", ImageView.class);
    target.iv_collect_icon = Utils.findRequiredViewAsType(source, R.id.iv_collect_icon, "field 'iv_collect_icon'", ImageView.class);
    target.tv_collect_status = Utils.findRequiredViewAsType(source, R.id.tv_collect_status, "field 'tv_collect_status'", TextView.class);
    target.layout_buy_history = Utils.findRequiredViewAsType(source, R.id.layout_buy_history, "field 'layout_buy_history'", LinearLayout.class);
    target.tv_buy_person_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_person_num, "field 'tv_buy_person_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    // Both RecyclerViews, this one and rcv_evaluate below, get no adapter or layout manager here;
    // those must be set before they show anything.
    target.rcv_buy_history = Utils.findRequiredViewAsType(source, R.id.rcv_buy_history, "field 'rcv_buy_history'", RecyclerView.class);
    // The category binder uses the same id, R.id.refreshLayout. Each lookup is confined to its own
    // source tree, so reusing the id across layouts does not clash.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_evaluate = Utils.findRequiredViewAsType(source, R.id.rcv_evaluate, "field 'rcv_evaluate'", RecyclerView.class);
    target.ll_go_help = Utils.findRequiredViewAsType(source, R.id.ll_go_help, "field 'll_go_help'", LinearLayout.class);
    target.tv_go_help = Utils.findRequiredViewAsType(source, R.id.tv_go_help, "field 'tv_go_help'", TextView.class);
    target.tv_go_help_hint = Utils.findRequiredViewAsType(source, R.id.tv_go_help_hint, "field 'tv_go_help_hint'", TextView.class);
    target.ll_add_cart = Utils.findRequiredViewAsType(source, R.id.ll_add_cart, "field 'll_add_cart'", LinearLayout.class);
    target.tv_add_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_price, "field 'tv_add_cart_price'", TextView.class);
    target.tv_add_cart_text = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_text, "field 'tv_add_cart_text'", TextView.class);
    target.ll_presale_add_cart = Utils.findRequiredViewAsType(source, R.id.ll_presale_add_cart, "field 'll_presale_add_cart'", LinearLayout.class);
    target.ll_flipView = Utils.findRequiredViewAsType(source, R.id.ll_flipView, "field 'll_flipView'", LinearLayout.class);
    // CircleImageView comes from the common widget package; the type check requires exactly that
    // widget or a subclass under this id.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    // The field name tv_notice_item_itle matches its id, and the activity must declare a field
    // spelled the same way.
    target.tv_notice_item_itle = Utils.findRequiredViewAsType(source, R.id.tv_notice_item_itle, "field 'tv_notice_item_itle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the null check above rejects any later call.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor without
    // a matching line here would keep its view after unbind.
    target.banner = null;
    target.ll_normal_info = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
    target.tv_goods_limit_num = null;
    target.tv_goods_price_old = null;
    target.tv_home_goods_sale_count = null;
    target.tv_guarantee = null;
    target.tv_send_time = null;
    target.tv_shop_address = null;
    target.tv_time_hour = null;
    target.tv_time_minute = null;
    target.tv_time_second = null;
    target.ll_presale_content = null;
    target.tv_presale_goods_name = null;
    target.tv_presale_goods_price = null;
    target.tv_presale_goods_limit_num = null;
    target.tv_presale_goods_price_old = null;
    target.tv_presale_goods_sale_num = null;
    target.tv_presale_popularity = null;
    target.tv_presale_time = null;
    target.tv_take_time = null;
    target.tv_limit_num = null;
    target.tv_specification = null;
    target.tv_wantbuy_num = null;
    target.tv_presale_time_hour = null;
    target.tv_presale_time_minute = null;
    target.tv_presale_time_second = null;
    target.tabLayout = null;
    target.layout_info = null;
    target.web_info = null;
    target.nsvGoodsInfo = null;
    target.layout_evaluate = null;
    target.bottom_layout_call = null;
    target.bottom_layout_collect = null;
    target.left_button = null;
    target.right_button = null;
    target.iv_collect_icon = null;
    target.tv_collect_status = null;
    target.layout_buy_history = null;
    target.tv_buy_person_num = null;
    target.tv_sale_num = null;
    target.rcv_buy_history = null;
    target.mRefreshLayout = null;
    target.rcv_evaluate = null;
    target.ll_go_help = null;
    target.tv_go_help = null;
    target.tv_go_help_hint = null;
    target.ll_add_cart = null;
    target.tv_add_cart_price = null;
    target.tv_add_cart_text = null;
    target.ll_presale_add_cart = null;
    target.ll_flipView = null;
    target.iv_head = null;
    target.tv_notice_item_itle = null;
  }
}
