/*
 * Butter Knife binding for HomeShopViewHolder_h. The constructor resolves seven child views by ID
 * into the holder's public fields, and unbind releases them. The binding holds the target in
 * between and can be unbound only once.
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

public class HomeShopViewHolder_h_ViewBinding implements Unbinder {
  public HomeShopViewHolder_h target;

  /**
   * An absent ID, or a view not of the declared class, makes the lookup throw
   * IllegalStateException with the quoted field name in its message.
   */
  @UiThread
  public HomeShopViewHolder_h_ViewBinding(HomeShopViewHolder_h target, View source) {
    this.target = target;

    target.iv_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'", ImageView.class);
    target.tv_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'", TextView.class);
    target.tv_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'", TextView.class);
    target.tv_home_goods_price_old = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price_old, "field 'tv_home_goods_price_old'", TextView.class);
    target.ivb_add_to = Utils.findRequiredViewAsType(source, R.id.ivb_add_to, "field 'ivb_add_to'", ImageView.class);
    target.view_sale_out_top = Utils.findRequiredViewAsType(source, R.id.view_sale_out_top, "field 'view_sale_out_top'", TextView.class);
    // view_sale_out is fetched with findRequiredView and kept as a plain View, so only its
    // presence is checked.
    target.view_sale_out = Utils.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a second unbind reaches the null check and
    // throws.
    HomeShopViewHolder_h target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_goods_photo = null;
    target.tv_home_goods_name = null;
    target.tv_home_goods_price = null;
    target.tv_home_goods_price_old = null;
    target.ivb_add_to = null;
    target.view_sale_out_top = null;
    target.view_sale_out = null;
  }
}
