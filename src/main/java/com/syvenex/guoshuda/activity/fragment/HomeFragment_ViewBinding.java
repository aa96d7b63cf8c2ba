/*
 * Looks up each required view of HomeFragment by id in the given root view and stores it in the
 * matching fragment field, then sets all those fields back to null on unbind. The binder's only
 * state is the fragment reference. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.CircleImageView;
import com.example.common.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  public HomeFragment fragment;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, with the field name as the error text.
   * A missing id or a view of the wrong class therefore throws here, during binding, rather than
   * later when the fragment first uses the field. None of the assignments depends on another, so
   * their order does not matter.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    this.fragment = fragment;
    fragment.iv_redenvelopes_image = Utils.findRequiredViewAsType(source, R.id.iv_redenvelopes_image, "field 'iv_redenvelopes_image'", ImageView.class);
    fragment.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    fragment.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    fragment.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", CircleImageView.class);
    fragment.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    fragment.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    fragment.rcv_goods_subsidy = Utils.findRequiredViewAsType(source, R.id.rcv_goods_subsidy, "field 'rcv_goods_subsidy'", RecyclerView.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    fragment.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    fragment.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    fragment.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    fragment.iv_change_style = Utils.findRequiredViewAsType(source, R.id.iv_change_style, "field 'iv_change_style'", ImageView.class);
    fragment.ll_flipView = Utils.findRequiredViewAsType(source, R.id.ll_flipView, "field 'll_flipView'", LinearLayout.class);
    fragment.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    fragment.tv_notice_item_itle = Utils.findRequiredViewAsType(source, R.id.tv_notice_item_itle, "field 'tv_notice_item_itle'", TextView.class);
  }

  /**
   * Takes the stored fragment and nulls it before touching any view field. A repeated call then
   * finds null and throws IllegalStateException instead of clearing the fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Nulls every field the constructor set, so the fragment keeps no reference to the views once
    // they are released. A view bound in the constructor needs a matching line here.
    fragment.iv_redenvelopes_image = null;
    fragment.tv_point_name = null;
    fragment.rlv_function = null;
    fragment.ivPoint = null;
    fragment.tvPoint = null;
    fragment.tvMore = null;
    fragment.rcv_goods_subsidy = null;
    fragment.tabLayout = null;
    fragment.viewpager = null;
    fragment.tv_location = null;
    fragment.layout_search = null;
    fragment.iv_change_style = null;
    fragment.ll_flipView = null;
    fragment.iv_head = null;
    fragment.tv_notice_item_itle = null;
  }
}
