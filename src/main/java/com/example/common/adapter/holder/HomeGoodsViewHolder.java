/*
 * Binds a GoodsBean into a home card holding two alternative content layouts, named normal and
 * presale, and shows exactly one per item. A goods type of "50" picks presale, with dates, a
 * per-unit price and limit and want counts. Every other type picks normal, with after-sale text,
 * price and a whole tag. Both paths load a photo, post a HomeGoodsPhotoSizer, attach a
 * HomeGoodsTouchListener and route clicks to the optional GoodsClickListener.
 */
package com.example.common.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.item.HomeGoodsPhotoSizer;
import app.adapter.item.HomeGoodsTouchListener;
import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.common.ui.ImageLoader;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.GoodsBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页商品 HomeGoods
 */
public class HomeGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R2.id.iv_normal_home_goods_photo)
    public ImageView iv_normal_home_goods_photo;
    @BindView(R2.id.tv_normal_home_goods_name)
    public TextView tv_normal_home_goods_name;
    @BindView(R2.id.tv_sale_infomation)
    public TextView tv_sale_infomation;
    @BindView(R2.id.tv_normal_home_goods_price)
    public TextView tv_normal_home_goods_price;
    @BindView(R2.id.tv_normal_home_goods_sale_num)
    public TextView tv_normal_home_goods_sale_num;
    @BindView(R2.id.tv_normal_add_cart)
    public TextView tv_normal_add_cart;
    @BindView(R2.id.tv_normal_whole)
    public TextView tv_normal_whole;
    @BindView(R2.id.view_normal_sale_out_top)
    public TextView view_normal_sale_out_top;
    @BindView(R2.id.view_normal_sale_out)
    public View view_normal_sale_out;
    @BindView(R2.id.iv_normal_supplier_star_left)
    public ImageView ivNormalSupplierStarLeft;
    @BindView(R2.id.iv_normal_supplier_star_right)
    public ImageView ivNormalSupplierStarRight;
    @BindView(R2.id.layout_normal_content)
    public ConstraintLayout layoutNormalContent;

    @BindView(R2.id.iv_presale_supplier_star_left)
    public ImageView ivPresaleSupplierStarLeft;
    @BindView(R2.id.iv_presale_supplier_star_right)
    public ImageView ivPresaleSupplierStarRight;
    @BindView(R2.id.iv_presale_home_goods_photo)
    public ImageView ivPresaleHomeGoodsPhoto;
    @BindView(R2.id.tv_presale_home_goods_name)
    public TextView tvPresaleHomeGoodsName;
    @BindView(R2.id.tv_presale_time)
    public TextView tvPresaleTime;
    @BindView(R2.id.tv_take_time)
    public TextView tvTakeTime;
    @BindView(R2.id.tv_limit_num)
    public TextView tvLimitNum;
    @BindView(R2.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R2.id.csl_presale_info)
    public ConstraintLayout cslPresaleInfo;
    @BindView(R2.id.tv_presale_home_goods_price)
    public TextView tvPresaleHomeGoodsPrice;
    @BindView(R2.id.tv_presale_home_goods_sale_num)
    public TextView tvPresaleHomeGoodsSaleNum;
    @BindView(R2.id.ll_presale_add_cart)
    public LinearLayout ll_presale_add_cart;
    @BindView(R2.id.tv_presale_add_cart)
    public TextView tvPresaleAddCart;
    @BindView(R2.id.tv_wantbuy_num)
    public TextView tvWantbuyNum;
    @BindView(R2.id.view_presale_sale_out)
    public View viewPresaleSaleOut;
    @BindView(R2.id.view_presale_sale_out_top)
    public TextView viewPresaleSaleOutTop;
    @BindView(R2.id.layout_presale_content)
    public ConstraintLayout layoutPresaleContent;
    /**
     * Optional click callback. Every click handler checks it for null when the click happens, so
     * it can be set or replaced after bind.
     */
    public GoodsClickListener listener;
    /**
     * Formats timestamps as month and day in the default locale and time zone, e.g. a March 5
     * timestamp shows as 03月05日. One instance per holder, reused on each bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    public HomeGoodsViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_home_goods_h);
    }

    public static GoodsClickListener getListener(HomeGoodsViewHolder holder) {
        return holder.listener;
    }

    public void setListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(GoodsBean bean) {
        // TextUtils.equals returns false for a null goods type, so null, like any value other than
        // "50", takes the normal branch.
        if (TextUtils.equals(bean.getGoodsType(), "50")) {
            // Both content layouts get an explicit visibility in each branch, so a recycled card
            // that switches type never shows both.
            layoutNormalContent.setVisibility(View.GONE);
            layoutPresaleContent.setVisibility(View.VISIBLE);
            tvPresaleHomeGoodsName.setText(bean.getGoodsName());
            // Date(long) reads the stamps as epoch milliseconds.
            tvPresaleTime.setText("预售日期：" + dateFormat.format(new Date(bean.getStartDateStamp())));
            tvTakeTime.setText("提货日期：" + dateFormat.format(new Date(bean.getPickDateStamp())));
            tvLimitNum.setText("限量" + bean.getKeepNum() + "份");
            tvSpecification.setText("(" + bean.getLowNum() + bean.getSpec() + "每份)");

            // The per-unit price is the group price divided by the low number, followed by "/" and
            // the spec. For example, a group price of 30 and a low number of 3 give a unit price
            // of 10.
            tvPresaleHomeGoodsPrice.setText("¥" + (bean.getGroupPrice() / Integer.valueOf(bean.getLowNum())) + "/" + bean.getSpec());
            tvPresaleHomeGoodsSaleNum.setText("已售" + bean.getSaleNum() + "件");
            // The long image is preferred, and the plain goods image is used only when the long
            // one is null or empty.
            if (!TextUtils.isEmpty(bean.getGoodsLongImg())) {
                ImageLoader.displayImage(ivPresaleHomeGoodsPhoto, bean.getGoodsLongImg(), 10);
            } else {
                ImageLoader.displayImage(ivPresaleHomeGoodsPhoto, bean.getGoodsImg(), 10);
            }
            // post queues the sizer to run later on the UI thread instead of during bind.
            iv_normal_home_goods_photo.post(new HomeGoodsPhotoSizer(this));
            tvWantbuyNum.setText(bean.getWantValue() + "人想购买");
            // A keepNum of 0 or below shows the sold-out overlay and its top label. Both are
            // hidden otherwise, so recycled cards lose them.
            if (bean.getKeepNum() <= 0) {
                viewPresaleSaleOut.setVisibility(View.VISIBLE);
                viewPresaleSaleOutTop.setVisibility(View.VISIBLE);
            } else {
                viewPresaleSaleOut.setVisibility(View.GONE);
                viewPresaleSaleOutTop.setVisibility(View.GONE);
            }
            // The touch handler is rebuilt with the current bean on each bind, so touches on a
            // recycled card refer to the item now shown.
            ivPresaleHomeGoodsPhoto.setOnTouchListener(new HomeGoodsTouchListener(this, bean));
            // The add-cart area reports onImageClick with the bean and the presale photo view.
            ll_presale_add_cart.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onImageClick(bean, ivPresaleHomeGoodsPhoto);
                }
            });
        } else {
            layoutNormalContent.setVisibility(View.VISIBLE);
            layoutPresaleContent.setVisibility(View.GONE);
            tv_normal_home_goods_name.setText(bean.getGoodsName());
            tv_sale_infomation.setText(bean.getAfterSaleInformation());
            tv_normal_home_goods_sale_num.setText("已拼" + bean.getSaleNum() + "件");
            tv_normal_home_goods_price.setText("¥" + bean.getGroupPrice());
            if (!TextUtils.isEmpty(bean.getGoodsLongImg())) {
                ImageLoader.displayImage(iv_normal_home_goods_photo, bean.getGoodsLongImg(), 10);
            } else {
                ImageLoader.displayImage(iv_normal_home_goods_photo, bean.getGoodsImg(), 10);
            }
            iv_normal_home_goods_photo.post(new HomeGoodsPhotoSizer(this));
            // A wholeGoodsId above 0 shows the whole tag, and 0 or below hides it.
            if (bean.getWholeGoodsId() > 0) {
                tv_normal_whole.setVisibility(View.VISIBLE);
            } else {
                tv_normal_whole.setVisibility(View.GONE);
            }
            // Only the right star image reports onItemClick; the left star gets no handler.
            ivNormalSupplierStarRight.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            });
            // The whole tag reports onBuy. It is GONE when wholeGoodsId is not positive, so it
            // takes no taps then.
            tv_normal_whole.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBuy(bean);
                }
            });
            if (bean.getKeepNum() <= 0) {
                view_normal_sale_out.setVisibility(View.VISIBLE);
                view_normal_sale_out_top.setVisibility(View.VISIBLE);
            } else {
                view_normal_sale_out.setVisibility(View.GONE);
                view_normal_sale_out_top.setVisibility(View.GONE);
            }
            iv_normal_home_goods_photo.setOnTouchListener(new HomeGoodsTouchListener(this, bean));
            tv_normal_add_cart.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onImageClick(bean, iv_normal_home_goods_photo);
                }
            });
        }
    }
}
