/*
 * Resolves all the views of the recommended-goods grid item onto the fields of
 * RecommendGoodsGridViewHolder, and clears them again. The constructor looks up both the
 * normal-layout and presale-layout views in one pass. bindData depends on all of them being set,
 * whichever layout a goods item uses. unbind() nulls each field assigned here and marks the
 * binding as cleared, so a second unbind() throws. The constructor runs on the UI thread, as
 * @UiThread declares, and should not be called again for the same holder without an unbind first.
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

import com.syvenex.guoshuda.R;

/**
 * Keeps the filled holder so that unbind() clears that same instance. A null target means unbind()
 * has already run.
 */
public class RecommendGoodsGridViewHolder_ViewBinding implements Unbinder {
  public RecommendGoodsGridViewHolder target;

  @UiThread
  public RecommendGoodsGridViewHolder_ViewBinding(RecommendGoodsGridViewHolder target,
      View source) {
    this.target = target;

    // The lookups for the normal-layout views come first. Any missing id or class mismatch throws
    // and stops construction, leaving later fields unassigned.
    target.iv_normal_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_normal_home_goods_photo, "field 'iv_normal_home_goods_photo'", ImageView.class);
    target.tv_normal_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_name, "field 'tv_normal_home_goods_name'", TextView.class);
    target.tv_sale_infomation = Utils.findRequiredViewAsType(source, R.id.tv_sale_infomation, "field 'tv_sale_infomation'", TextView.class);
    target.tv_normal_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_price, "field 'tv_normal_home_goods_price'", TextView.class);
    target.tv_normal_home_goods_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_sale_num, "field 'tv_normal_home_goods_sale_num'", TextView.class);
    target.tv_normal_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_normal_add_cart, "field 'tv_normal_add_cart'", TextView.class);
    target.tv_normal_whole = Utils.findRequiredViewAsType(source, R.id.tv_normal_whole, "field 'tv_normal_whole'", TextView.class);
    target.view_normal_sale_out_top = Utils.findRequiredViewAsType(source, R.id.view_normal_sale_out_top, "field 'view_normal_sale_out_top'", TextView.class);
    // The sold-out overlay is looked up as a plain View with no type check, so any view class at
    // this id is accepted. The other fields here require ImageView, TextView, LinearLayout or
    // ConstraintLayout.
    target.view_normal_sale_out = Utils.findRequiredView(source, R.id.view_normal_sale_out, "field 'view_normal_sale_out'");
    target.ivNormalSupplierStarLeft = Utils.findRequiredViewAsType(source, R.id.iv_normal_supplier_star_left, "field 'ivNormalSupplierStarLeft'", ImageView.class);
    target.ivNormalSupplierStarRight = Utils.findRequiredViewAsType(source, R.id.iv_normal_supplier_star_right, "field 'ivNormalSupplierStarRight'", ImageView.class);
    target.layoutNormalContent = Utils.findRequiredViewAsType(source, R.id.layout_normal_content, "field 'layoutNormalContent'", ConstraintLayout.class);
    target.ivPresaleSupplierStarLeft = Utils.findRequiredViewAsType(source, R.id.iv_presale_supplier_star_left, "field 'ivPresaleSupplierStarLeft'", ImageView.class);
    target.ivPresaleSupplierStarRight = Utils.findRequiredViewAsType(source, R.id.iv_presale_supplier_star_right, "field 'ivPresaleSupplierStarRight'", ImageView.class);
    target.ivPresaleHomeGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_presale_home_goods_photo, "field 'ivPresaleHomeGoodsPhoto'", ImageView.class);
    target.tvPresaleHomeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_name, "field 'tvPresaleHomeGoodsName'", TextView.class);
    target.tvPresaleTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'tvPresaleTime'", TextView.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.cslPresaleInfo = Utils.findRequiredViewAsType(source, R.id.csl_presale_info, "field 'cslPresaleInfo'", ConstraintLayout.class);
    target.tvPresaleHomeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_price, "field 'tvPresaleHomeGoodsPrice'", TextView.class);
    target.tvPresaleHomeGoodsSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_sale_num, "field 'tvPresaleHomeGoodsSaleNum'", TextView.class);
    target.ll_presale_add_cart = Utils.findRequiredViewAsType(source, R.id.ll_presale_add_cart, "field 'll_presale_add_cart'", LinearLayout.class);
    target.tvPresaleAddCart = Utils.findRequiredViewAsType(source, R.id.tv_presale_add_cart, "field 'tvPresaleAddCart'", TextView.class);
    target.tvWantbuyNum = Utils.findRequiredViewAsType(source, R.id.tv_wantbuy_num, "field 'tvWantbuyNum'", TextView.class);
    target.viewPresaleSaleOut = Utils.findRequiredView(source, R.id.view_presale_sale_out, "field 'viewPresaleSaleOut'");
    target.viewPresaleSaleOutTop = Utils.findRequiredViewAsType(source, R.id.view_presale_sale_out_top, "field 'viewPresaleSaleOutTop'", TextView.class);
    // The presale container is assigned last. bindData toggles it together with the normal
    // container, so both must resolve before a bind.
    target.layoutPresaleContent = Utils.findRequiredViewAsType(source, R.id.layout_presale_content, "field 'layoutPresaleContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsGridViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes the cleared state visible at
    // once. A repeated call then fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so that the holder stops referencing
    // the item's views after unbind.
    target.iv_normal_home_goods_photo = null;
    target.tv_normal_home_goods_name = null;
    target.tv_sale_infomation = null;
    target.tv_normal_home_goods_price = null;
    target.tv_normal_home_goods_sale_num = null;
    target.tv_normal_add_cart = null;
    target.tv_normal_whole = null;
    target.view_normal_sale_out_top = null;
    target.view_normal_sale_out = null;
    target.ivNormalSupplierStarLeft = null;
    target.ivNormalSupplierStarRight = null;
    target.layoutNormalContent = null;
    target.ivPresaleSupplierStarLeft = null;
    target.ivPresaleSupplierStarRight = null;
    target.ivPresaleHomeGoodsPhoto = null;
    target.tvPresaleHomeGoodsName = null;
    target.tvPresaleTime = null;
    target.tvTakeTime = null;
    target.tvLimitNum = null;
    target.tvSpecification = null;
    target.cslPresaleInfo = null;
    target.tvPresaleHomeGoodsPrice = null;
    target.tvPresaleHomeGoodsSaleNum = null;
    target.ll_presale_add_cart = null;
    target.tvPresaleAddCart = null;
    target.tvWantbuyNum = null;
    target.viewPresaleSaleOut = null;
    target.viewPresaleSaleOutTop = null;
    target.layoutPresaleContent = null;
  }
}
