/*
 * Connects a RecommendGoodsViewHolder to the views inside its item layout and later disconnects
 * it. The constructor looks up each view by its resource id in the given source view, checks its
 * type, and stores it in the matching public field of the holder; unbind sets every one of those
 * fields back to null and forgets the holder. The two calls are meant to happen once each and in
 * that order: a second unbind throws, and any use of the holder's views after unbind meets null
 * fields.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class RecommendGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, and its null value is how
   * unbind detects that bindings were already cleared.
   */
  public RecommendGoodsViewHolder target;

  /**
   * Must run on the UI thread, as the annotation marks, since it reads the view tree of source.
   */
  @UiThread
  public RecommendGoodsViewHolder_ViewBinding(RecommendGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the found view
    // is not of the requested class; the quoted field name only feeds that error message. A layout
    // missing any one of these ids therefore fails when the holder is created, not later in bind.
    target.tv_normal_supplier = Utils.findRequiredViewAsType(source, R.id.tv_normal_supplier, "field 'tv_normal_supplier'", TextView.class);
    target.iv_normal_home_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_normal_home_goods_photo, "field 'iv_normal_home_goods_photo'", ImageView.class);
    target.tv_normal_home_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_name, "field 'tv_normal_home_goods_name'", TextView.class);
    target.tv_sale_infomation = Utils.findRequiredViewAsType(source, R.id.tv_sale_infomation, "field 'tv_sale_infomation'", TextView.class);
    target.tv_normal_home_distTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_distTime, "field 'tv_normal_home_distTime'", TextView.class);
    target.tv_normal_home_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_price, "field 'tv_normal_home_goods_price'", TextView.class);
    target.tv_normal_home_goods_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_sale_num, "field 'tv_normal_home_goods_sale_num'", TextView.class);
    target.tv_normal_home_goods_whole_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_normal_home_goods_whole_sale_num, "field 'tv_normal_home_goods_whole_sale_num'", TextView.class);
    target.tv_normal_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_normal_add_cart, "field 'tv_normal_add_cart'", TextView.class);
    target.tv_normal_whole_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_normal_whole_add_cart, "field 'tv_normal_whole_add_cart'", TextView.class);
    target.tv_normal_whole = Utils.findRequiredViewAsType(source, R.id.tv_normal_whole, "field 'tv_normal_whole'", TextView.class);
    // This field is a TextView, so the id must name a TextView in the layout even though its
    // partner below is looked up as a plain view.
    target.view_normal_sale_out_top = Utils.findRequiredViewAsType(source, R.id.view_normal_sale_out_top, "field 'view_normal_sale_out_top'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks presence but does no cast;
    // the same holds for the two line views and the presale sold-out view.
    target.view_normal_sale_out = Utils.findRequiredView(source, R.id.view_normal_sale_out, "field 'view_normal_sale_out'");
    target.ivNormalSupplierStarLeft = Utils.findRequiredViewAsType(source, R.id.iv_normal_supplier_star_left, "field 'ivNormalSupplierStarLeft'", ImageView.class);
    target.ivNormalSupplierStarRight = Utils.findRequiredViewAsType(source, R.id.iv_normal_supplier_star_right, "field 'ivNormalSupplierStarRight'", ImageView.class);
    target.rlNormalSupplier = Utils.findRequiredViewAsType(source, R.id.rl_normal_supplier, "field 'rlNormalSupplier'", RelativeLayout.class);
    // Both content containers are bound regardless of goods type, since bind switches between them
    // by visibility on the same holder.
    target.layoutNormalContent = Utils.findRequiredViewAsType(source, R.id.layout_normal_content, "field 'layoutNormalContent'", ConstraintLayout.class);
    target.ivPresaleSupplierStarLeft = Utils.findRequiredViewAsType(source, R.id.iv_presale_supplier_star_left, "field 'ivPresaleSupplierStarLeft'", ImageView.class);
    target.tvPresaleSupplier = Utils.findRequiredViewAsType(source, R.id.tv_presale_supplier, "field 'tvPresaleSupplier'", TextView.class);
    target.ivPresaleSupplierStarRight = Utils.findRequiredViewAsType(source, R.id.iv_presale_supplier_star_right, "field 'ivPresaleSupplierStarRight'", ImageView.class);
    target.rlPresaleSupplier = Utils.findRequiredViewAsType(source, R.id.rl_presale_supplier, "field 'rlPresaleSupplier'", RelativeLayout.class);
    // The presale lookups need every presale view present too, even for cards that will only show
    // normal goods.
    target.ivPresaleHomeGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_presale_home_goods_photo, "field 'ivPresaleHomeGoodsPhoto'", ImageView.class);
    target.ivPresalePopularity = Utils.findRequiredViewAsType(source, R.id.iv_presale_popularity, "field 'ivPresalePopularity'", ImageView.class);
    target.tvPresalePopularity = Utils.findRequiredViewAsType(source, R.id.tv_presale_popularity, "field 'tvPresalePopularity'", TextView.class);
    target.llPopularity = Utils.findRequiredViewAsType(source, R.id.ll_popularity, "field 'llPopularity'", LinearLayout.class);
    target.verticalLine = Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    target.tvPresaleHomeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_name, "field 'tvPresaleHomeGoodsName'", TextView.class);
    target.tvPesaleHomeDistTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_distTime, "field 'tvPesaleHomeDistTime'", TextView.class);
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontal_line, "field 'horizontalLine'");
    target.tvPresaleTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'tvPresaleTime'", TextView.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.cslPresaleInfo = Utils.findRequiredViewAsType(source, R.id.csl_presale_info, "field 'cslPresaleInfo'", ConstraintLayout.class);
    target.tvPresaleHomeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_price, "field 'tvPresaleHomeGoodsPrice'", TextView.class);
    target.tvPresaleHomeGoodsSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_presale_home_goods_sale_num, "field 'tvPresaleHomeGoodsSaleNum'", TextView.class);
    // The row and the text inside it are bound separately; the holder's bind attaches the presale
    // add-cart click to the row, not to the text.
    target.ll_presale_add_cart = Utils.findRequiredViewAsType(source, R.id.ll_presale_add_cart, "field 'll_presale_add_cart'", LinearLayout.class);
    target.tvPresaleAddCart = Utils.findRequiredViewAsType(source, R.id.tv_presale_add_cart, "field 'tvPresaleAddCart'", TextView.class);
    target.tvWantbuyNum = Utils.findRequiredViewAsType(source, R.id.tv_wantbuy_num, "field 'tvWantbuyNum'", TextView.class);
    target.viewPresaleSaleOut = Utils.findRequiredView(source, R.id.view_presale_sale_out, "field 'viewPresaleSaleOut'");
    target.viewPresaleSaleOutTop = Utils.findRequiredViewAsType(source, R.id.view_presale_sale_out_top, "field 'viewPresaleSaleOutTop'", TextView.class);
    // Last lookup; unbind clears exactly the set of fields assigned in this constructor.
    target.layoutPresaleContent = Utils.findRequiredViewAsType(source, R.id.layout_presale_content, "field 'layoutPresaleContent'", ConstraintLayout.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version so the fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding no longer keeps the holder
    // reachable once unbind returns.
    this.target = null;

    // Nulling each view field lets the item views be released while the holder object may still be
    // referenced elsewhere; code that touches these fields afterwards gets a NullPointerException.
    target.tv_normal_supplier = null;
    target.iv_normal_home_goods_photo = null;
    target.tv_normal_home_goods_name = null;
    target.tv_sale_infomation = null;
    target.tv_normal_home_distTime = null;
    target.tv_normal_home_goods_price = null;
    target.tv_normal_home_goods_sale_num = null;
    target.tv_normal_home_goods_whole_sale_num = null;
    target.tv_normal_add_cart = null;
    target.tv_normal_whole_add_cart = null;
    target.tv_normal_whole = null;
    target.view_normal_sale_out_top = null;
    target.view_normal_sale_out = null;
    target.ivNormalSupplierStarLeft = null;
    target.ivNormalSupplierStarRight = null;
    target.rlNormalSupplier = null;
    target.layoutNormalContent = null;
    target.ivPresaleSupplierStarLeft = null;
    target.tvPresaleSupplier = null;
    target.ivPresaleSupplierStarRight = null;
    target.rlPresaleSupplier = null;
    target.ivPresaleHomeGoodsPhoto = null;
    target.ivPresalePopularity = null;
    target.tvPresalePopularity = null;
    target.llPopularity = null;
    target.verticalLine = null;
    target.tvPresaleHomeGoodsName = null;
    target.tvPesaleHomeDistTime = null;
    target.horizontalLine = null;
    target.tvPresaleTime = null;
    target.tvTakeTime = null;
    target.tvLimitNum = null;
    target.tvSpecification = null;
    target.tvAddTime = null;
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
