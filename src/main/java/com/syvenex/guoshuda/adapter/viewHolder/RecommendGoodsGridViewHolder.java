/*
 * Shows one recommended goods card in a grid, choosing between two layouts inside a single item
 * view. Goods of type "50" get the presale layout, with presale and pickup dates, a portion limit
 * and a per-unit price. Every other type gets the normal layout, with after-sale text, sold count
 * and a whole-goods button. Both branches load the long image when it is present and fall back to
 * the regular image otherwise. Both also post a RecommendGridPhotoSizer and attach touch and click
 * handlers. Those handlers read actionListener when they fire, so the listener can be set before
 * or after binding.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.common.ui.ImageLoader;
import app.adapter.holder.RecommendGridPhotoSizer;
import app.adapter.holder.RecommendGridTouchListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecommendGoodsGridViewHolder extends BaseViewHolder<GoodsBean> {
    @BindView(R.id.iv_presale_supplier_star_left)
    public ImageView ivPresaleSupplierStarLeft;
    @BindView(R.id.iv_presale_supplier_star_right)
    public ImageView ivPresaleSupplierStarRight;
    @BindView(R.id.layout_presale_content)
    public ConstraintLayout layoutPresaleContent;
    @BindView(R.id.iv_normal_home_goods_photo)
    public ImageView iv_normal_home_goods_photo;
    @BindView(R.id.tv_normal_home_goods_name)
    public TextView tv_normal_home_goods_name;
    @BindView(R.id.tv_sale_infomation)
    public TextView tv_sale_infomation;
    @BindView(R.id.tv_normal_home_goods_price)
    public TextView tv_normal_home_goods_price;
    @BindView(R.id.tv_normal_home_goods_sale_num)
    public TextView tv_normal_home_goods_sale_num;
    @BindView(R.id.tv_normal_add_cart)
    public TextView tv_normal_add_cart;
    @BindView(R.id.tv_normal_whole)
    public TextView tv_normal_whole;
    @BindView(R.id.view_normal_sale_out_top)
    public TextView view_normal_sale_out_top;
    @BindView(R.id.view_normal_sale_out)
    public View view_normal_sale_out;
    @BindView(R.id.iv_normal_supplier_star_left)
    public ImageView ivNormalSupplierStarLeft;
    @BindView(R.id.iv_normal_supplier_star_right)
    public ImageView ivNormalSupplierStarRight;
    @BindView(R.id.layout_normal_content)
    public ConstraintLayout layoutNormalContent;
    @BindView(R.id.iv_presale_home_goods_photo)
    public ImageView ivPresaleHomeGoodsPhoto;
    @BindView(R.id.tv_presale_home_goods_name)
    public TextView tvPresaleHomeGoodsName;
    @BindView(R.id.tv_presale_time)
    public TextView tvPresaleTime;
    @BindView(R.id.tv_take_time)
    public TextView tvTakeTime;
    @BindView(R.id.tv_limit_num)
    public TextView tvLimitNum;
    @BindView(R.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R.id.csl_presale_info)
    public ConstraintLayout cslPresaleInfo;
    @BindView(R.id.tv_presale_home_goods_price)
    public TextView tvPresaleHomeGoodsPrice;
    @BindView(R.id.tv_presale_home_goods_sale_num)
    public TextView tvPresaleHomeGoodsSaleNum;
    @BindView(R.id.ll_presale_add_cart)
    public LinearLayout ll_presale_add_cart;
    @BindView(R.id.tv_presale_add_cart)
    public TextView tvPresaleAddCart;
    @BindView(R.id.tv_wantbuy_num)
    public TextView tvWantbuyNum;
    @BindView(R.id.view_presale_sale_out)
    public View viewPresaleSaleOut;
    @BindView(R.id.view_presale_sale_out_top)
    public TextView viewPresaleSaleOutTop;

    /**
     * The presale and pickup dates are formatted as month and day. The second formatter is not
     * used in this class.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    public SimpleDateFormat dateHourFormat = new SimpleDateFormat("MM月dd日 HH");

    public RecommendGoodsGridViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_grid_recommend_goods);
    }

    /**
     * Defaults to null. Every click handler checks it for null, so clicks before setActionListener
     * are ignored rather than failing.
     */
    public GoodsClickListener actionListener;

    // Accessor for the helper listener classes outside this package
    public static GoodsClickListener getActionListener(RecommendGoodsGridViewHolder holder) {
        return holder.actionListener;
    }

    public void setActionListener(GoodsClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void bindData(GoodsBean goods) {
        // Each branch sets the visibility of both content layouts. If the holder is bound again
        // with goods of the other kind, the layout from the earlier bind is hidden and does not
        // stay on screen.
        if (TextUtils.equals(goods.getGoodsType() , "50")) {
            layoutNormalContent.setVisibility(View.GONE);
            layoutPresaleContent.setVisibility(View.VISIBLE);
            //预售商品
            tvPresaleHomeGoodsName.setText(goods.getGoodsName());
            // The presale and pickup dates are epoch-millisecond stamps, rendered with dateFormat
            // in the device's default time zone.
            tvPresaleTime.setText("预售日期：" + dateFormat.format(new Date(goods.getStartDateStamp())));
            tvTakeTime.setText("提货日期：" + dateFormat.format(new Date(goods.getPickDateStamp())));
            tvLimitNum.setText("限量" + goods.getKeepNum() + "份");
            tvSpecification.setText("(" + goods.getLowNum() + goods.getSpec() + "每份)");
            // The per-unit price is the group price divided by the per-portion count parsed from
            // getLowNum(), followed by the spec unit. For example, a group price of 30 with lowNum
            // "3" shows 30/3 per unit. Integer.valueOf throws NumberFormatException if lowNum is
            // not numeric text, and that ends the bind.
            tvPresaleHomeGoodsPrice.setText("¥" + (goods.getGroupPrice() / Integer.valueOf(goods.getLowNum())) + "/" + goods.getSpec());
            tvPresaleHomeGoodsSaleNum.setText("已售" + goods.getSaleNum() + "件");
            // The long image is preferred. An empty or null long image makes TextUtils.isEmpty
            // true, so the regular goods image is used instead.
            if (!TextUtils.isEmpty(goods.getGoodsLongImg())) {
                ImageLoader.loadImage(ivPresaleHomeGoodsPhoto, goods.getGoodsLongImg(), 10);
            } else {
                ImageLoader.loadImage(ivPresaleHomeGoodsPhoto, goods.getGoodsImg(), 10);
            }
            // Both branches post to the normal photo view, even when the presale layout is shown.
            // Posting defers the sizer until the current pass on the UI thread has finished.
            iv_normal_home_goods_photo.post(new RecommendGridPhotoSizer(this));
            tvWantbuyNum.setText(goods.getWantValue() + "人想购买");

            // A keepNum of zero or less shows the sold-out overlay and banner, and any positive
            // value hides both. Setting them both ways keeps a reused holder correct.
            if (goods.getKeepNum() <= 0) {
                viewPresaleSaleOut.setVisibility(View.VISIBLE);
                viewPresaleSaleOutTop.setVisibility(View.VISIBLE);
            } else {
                viewPresaleSaleOut.setVisibility(View.GONE);
                viewPresaleSaleOutTop.setVisibility(View.GONE);
            }
            ivPresaleHomeGoodsPhoto.setOnTouchListener(new RecommendGridTouchListener(this, goods));
            // Tapping the presale add-cart area reports onImageClick with the presale photo, the
            // same callback the normal add-cart button uses with its own photo.
            ll_presale_add_cart.setOnClickListener(view -> {
                if (null != actionListener) actionListener.onImageClick(goods, ivPresaleHomeGoodsPhoto);
            });
        } else {
            //普通商品
            layoutNormalContent.setVisibility(View.VISIBLE);
            // Normal goods show the plain group price, with no division by portion size as in the
            // presale branch.
            layoutPresaleContent.setVisibility(View.GONE);
            tv_normal_home_goods_name.setText(goods.getGoodsName());
            tv_sale_infomation.setText(goods.getAfterSaleInformation());
            tv_normal_home_goods_sale_num.setText("已拼" + goods.getSaleNum() + "件");
            tv_normal_home_goods_price.setText("¥" + goods.getGroupPrice());
            if (!TextUtils.isEmpty(goods.getGoodsLongImg())) {
                ImageLoader.loadImage(iv_normal_home_goods_photo, goods.getGoodsLongImg(), 10);
            } else {
                ImageLoader.loadImage(iv_normal_home_goods_photo, goods.getGoodsImg(), 10);
            }
            iv_normal_home_goods_photo.post(new RecommendGridPhotoSizer(this));
            // The whole-goods button appears only when wholeGoodsId is positive. Its handler below
            // is attached anyway, but a GONE view receives no taps.
            if (goods.getWholeGoodsId() > 0) {
                tv_normal_whole.setVisibility(View.VISIBLE);
            } else {
                tv_normal_whole.setVisibility(View.GONE);
            }
            // In the normal layout, the right-hand supplier star opens the item through
            // onItemClick. The presale stars get no handler here.
            ivNormalSupplierStarRight.setOnClickListener(view -> {
                if (null != actionListener) actionListener.onItemClick(goods);
            });
            tv_normal_whole.setOnClickListener(view -> {
                if (null != actionListener) actionListener.onBuy(goods);
            });
            if (goods.getKeepNum() <= 0) {
                view_normal_sale_out.setVisibility(View.VISIBLE);
                view_normal_sale_out_top.setVisibility(View.VISIBLE);
            } else {
                view_normal_sale_out.setVisibility(View.GONE);
                view_normal_sale_out_top.setVisibility(View.GONE);
            }

            iv_normal_home_goods_photo.setOnTouchListener(new RecommendGridTouchListener(this, goods));
            // Add-cart reports onImageClick with the normal photo view, so the listener receives
            // the view to start from.
            tv_normal_add_cart.setOnClickListener(view -> {
                if (null != actionListener) actionListener.onImageClick(goods, iv_normal_home_goods_photo);
            });
        }
    }

}
