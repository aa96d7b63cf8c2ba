/*
 * Fills one recommended-goods card, choosing between two layouts held in the same item view: a
 * presale layout when the goods type is "50" and a normal layout otherwise. bind hides one content
 * block and shows the other, then writes text, images, sold-out overlays and click handlers for
 * the shown block only. Click handlers and the touch listener read the shared listener field when
 * they fire, so setListener may be called before or after bind, and a null listener makes each
 * click do nothing. Because holders are recycled, every visibility is set in both directions on
 * each bind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.R;

import app.adapter.holder.RecommendGoodsTouchListener;
import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.common.ui.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecommendGoodsViewHolder extends BaseViewHolder<GoodsBean> {
    @BindView(R.id.tv_normal_supplier)
    public TextView tv_normal_supplier;
    @BindView(R.id.iv_normal_home_goods_photo)
    public ImageView iv_normal_home_goods_photo;
    @BindView(R.id.tv_normal_home_goods_name)
    public TextView tv_normal_home_goods_name;
    @BindView(R.id.tv_sale_infomation)
    public TextView tv_sale_infomation;
    @BindView(R.id.tv_normal_home_distTime)
    public TextView tv_normal_home_distTime;
    @BindView(R.id.tv_normal_home_goods_price)
    public TextView tv_normal_home_goods_price;
    @BindView(R.id.tv_normal_home_goods_sale_num)
    public TextView tv_normal_home_goods_sale_num;
    @BindView(R.id.tv_normal_home_goods_whole_sale_num)
    public TextView tv_normal_home_goods_whole_sale_num;
    @BindView(R.id.tv_normal_add_cart)
    public TextView tv_normal_add_cart;
    @BindView(R.id.tv_normal_whole_add_cart)
    public TextView tv_normal_whole_add_cart;
    @BindView(R.id.tv_normal_whole)
    public TextView tv_normal_whole;
    /**
     * Declared as a TextView although named like a plain view; it is shown and hidden together
     * with view_normal_sale_out whenever stock runs out.
     */
    @BindView(R.id.view_normal_sale_out_top)
    public TextView view_normal_sale_out_top;
    @BindView(R.id.view_normal_sale_out)
    public View view_normal_sale_out;

    //普通商品===start===
    @BindView(R.id.iv_normal_supplier_star_left)
    public ImageView ivNormalSupplierStarLeft;
    @BindView(R.id.iv_normal_supplier_star_right)
    public ImageView ivNormalSupplierStarRight;
    @BindView(R.id.rl_normal_supplier)
    public RelativeLayout rlNormalSupplier;
    @BindView(R.id.layout_normal_content)
    public ConstraintLayout layoutNormalContent;
    //普通商品===end===

    //预售商品===start===
    @BindView(R.id.iv_presale_supplier_star_left)
    public ImageView ivPresaleSupplierStarLeft;
    @BindView(R.id.tv_presale_supplier)
    public TextView tvPresaleSupplier;
    @BindView(R.id.iv_presale_supplier_star_right)
    public ImageView ivPresaleSupplierStarRight;
    @BindView(R.id.rl_presale_supplier)
    public RelativeLayout rlPresaleSupplier;
    @BindView(R.id.iv_presale_home_goods_photo)
    public ImageView ivPresaleHomeGoodsPhoto;
    @BindView(R.id.iv_presale_popularity)
    public ImageView ivPresalePopularity;
    @BindView(R.id.tv_presale_popularity)
    public TextView tvPresalePopularity;
    @BindView(R.id.ll_popularity)
    public LinearLayout llPopularity;
    @BindView(R.id.vertical_line)
    public View verticalLine;
    @BindView(R.id.tv_presale_home_goods_name)
    public TextView tvPresaleHomeGoodsName;
    @BindView(R.id.tv_presale_home_distTime)
    public TextView tvPesaleHomeDistTime;
    @BindView(R.id.horizontal_line)
    public View horizontalLine;
    @BindView(R.id.tv_presale_time)
    public TextView tvPresaleTime;
    @BindView(R.id.tv_take_time)
    public TextView tvTakeTime;
    @BindView(R.id.tv_limit_num)
    public TextView tvLimitNum;
    @BindView(R.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R.id.tv_add_time)
    public TextView tvAddTime;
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
    @BindView(R.id.layout_presale_content)
    public ConstraintLayout layoutPresaleContent;
    //预售商品===end===

    public SimpleDateFormat dateFormat =
            new SimpleDateFormat("MM月dd日");
    /**
     * Month-day pattern plus the hour in 24-hour form; both formats use the device's default
     * locale and time zone, so the shown dates depend on where the app runs.
     */
    public SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("MM月dd日 HH");

    /**
     * Callback target for every button and touch on the card; it may stay null, and each click
     * handler checks for null before calling it.
     */
    public GoodsClickListener listener;

    public void setListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the touch listener uses; read at touch time.
     */
    public static GoodsClickListener getListener(RecommendGoodsViewHolder holder) {
        return holder.listener;
    }

    public RecommendGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_recommend_goods);
    }

    @Override
    public void bind(GoodsBean goodsBean) {
        // TextUtils.equals returns false for a null type, so goods without a type fall into the
        // normal branch.
        if (TextUtils.equals(goodsBean.getGoodsType(), "50")) {//预售
            layoutNormalContent.setVisibility(View.GONE);
            layoutPresaleContent.setVisibility(View.VISIBLE);
            // An empty or null supplier hides the whole supplier row instead of showing a blank
            // label.
            if (!TextUtils.isEmpty(goodsBean.getSupplier())) {
                rlPresaleSupplier.setVisibility(View.VISIBLE);
                tvPresaleSupplier.setText(goodsBean.getSupplier());
            } else {
                rlPresaleSupplier.setVisibility(View.GONE);
            }
            tvPresaleHomeGoodsName.setText(goodsBean.getGoodsName());
            tvPesaleHomeDistTime.setText(goodsBean.getDistTime() + "提货");
            tvPresalePopularity.setText(goodsBean.getPopularity() + "人气");
            // new Date treats the stamps as milliseconds since the epoch; the same start stamp
            // feeds both the presale date here and the date-plus-hour opening time two lines
            // below.
            tvPresaleTime.setText("预售日期：" + dateFormat.format(new Date(goodsBean.getStartDateStamp())));
            tvTakeTime.setText("提货日期：" + dateFormat.format(new Date(goodsBean.getPickDateStamp())));
            tvAddTime.setText(dateTimeFormat.format(new Date(goodsBean.getStartDateStamp())) + "点开抢");
            tvLimitNum.setText("限量" + goodsBean.getKeepNum() + "份");
            tvSpecification.setText("(" + goodsBean.getLowNum() + goodsBean.getSpec() + "每份)");
            // The shown price divides the group price by the per-share count, giving a price per
            // spec unit, while the line above shows how many units make one share.
            tvPresaleHomeGoodsPrice.setText("¥" + (goodsBean.getGroupPrice() / Integer.valueOf(goodsBean.getLowNum())) + "/" + goodsBean.getSpec());
            tvPresaleHomeGoodsSaleNum.setText("已售" + goodsBean.getSaleNum() + "件");
            // The long image is preferred, and the regular image is the fallback when the long one
            // is null or empty; the normal branch follows the same rule.
            if (!TextUtils.isEmpty(goodsBean.getGoodsLongImg())) {
                ImageLoader.load(ivPresaleHomeGoodsPhoto, goodsBean.getGoodsLongImg(), 10);
            } else {
                ImageLoader.load(ivPresaleHomeGoodsPhoto, goodsBean.getGoodsImg(), 10);
            }
            tvWantbuyNum.setText(goodsBean.getWantValue() + "人想购买");

            // Zero or negative remaining stock shows both sold-out overlays; any positive count
            // hides them, which resets a recycled card that earlier showed a sold-out item.
            if (goodsBean.getKeepNum() <= 0) {
                viewPresaleSaleOut.setVisibility(View.VISIBLE);
                viewPresaleSaleOutTop.setVisibility(View.VISIBLE);
            } else {
                viewPresaleSaleOut.setVisibility(View.GONE);
                viewPresaleSaleOutTop.setVisibility(View.GONE);
            }

            // A new touch listener is built on each bind so it holds the bean now shown, not the
            // one a recycled holder showed before.
            ivPresaleHomeGoodsPhoto.setOnTouchListener(new RecommendGoodsTouchListener(this, goodsBean));

            // The presale add-cart row reports through onImageClick, passing the presale photo
            // view along with the bean.
            ll_presale_add_cart.setOnClickListener((v) -> {
                if (null != listener)
                    listener.onImageClick(goodsBean, ivPresaleHomeGoodsPhoto);
            });
        } else {
            // The normal branch mirrors the presale one for supplier, name, pickup suffix, image
            // and sold-out handling, but adds after-sale text and the whole-goods buttons.
            layoutNormalContent.setVisibility(View.VISIBLE);
            layoutPresaleContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(goodsBean.getSupplier())) {
                rlNormalSupplier.setVisibility(View.VISIBLE);
                tv_normal_supplier.setText(goodsBean.getSupplier());
            } else {
                rlNormalSupplier.setVisibility(View.GONE);
            }
            tv_normal_home_goods_name.setText(goodsBean.getGoodsName());
            tv_sale_infomation.setText(goodsBean.getAfterSaleInformation());
            tv_normal_home_distTime.setText(goodsBean.getDistTime() + "提货");
            // Both sale-count views get the same text; the whole-goods check below decides which
            // one is visible.
            tv_normal_home_goods_sale_num.setText("已拼"+goodsBean.getSaleNum()+"件");
            tv_normal_home_goods_whole_sale_num.setText("已拼"+goodsBean.getSaleNum()+"件");
            // Unlike presale cards, the normal price is the group price as is, with no division.
            tv_normal_home_goods_price.setText("¥" + goodsBean.getGroupPrice());
            if (!TextUtils.isEmpty(goodsBean.getGoodsLongImg())) {
                ImageLoader.load(iv_normal_home_goods_photo, goodsBean.getGoodsLongImg(), 10);
            } else {
                ImageLoader.load(iv_normal_home_goods_photo, goodsBean.getGoodsImg(), 10);
            }
            // Tapping the right-hand supplier star opens the item through onItemClick; no other
            // view in this class calls onItemClick.
            ivNormalSupplierStarRight.setOnClickListener((v)->{
                if (null != listener){
                    listener.onItemClick(goodsBean);
                }
            });
            if (goodsBean.getKeepNum() <= 0) {
                view_normal_sale_out.setVisibility(View.VISIBLE);
                view_normal_sale_out_top.setVisibility(View.VISIBLE);
            } else {
                view_normal_sale_out.setVisibility(View.GONE);
                view_normal_sale_out_top.setVisibility(View.GONE);
            }

            // A positive whole-goods id swaps the plain add-cart button for the whole and
            // whole-add-cart pair and switches to the second sale-count view; zero or negative
            // restores the plain set. For example, an id of 12 shows tv_normal_whole, while 0
            // shows tv_normal_add_cart.
            if (goodsBean.getWholeGoodsId()>0){
                tv_normal_whole.setVisibility(View.VISIBLE);
                tv_normal_whole_add_cart.setVisibility(View.VISIBLE);
                tv_normal_add_cart.setVisibility(View.GONE);

                tv_normal_home_goods_sale_num.setVisibility(View.GONE);
                tv_normal_home_goods_whole_sale_num.setVisibility(View.VISIBLE);
            }else {
                tv_normal_whole.setVisibility(View.GONE);
                tv_normal_whole_add_cart.setVisibility(View.GONE);
                tv_normal_add_cart.setVisibility(View.VISIBLE);

                tv_normal_home_goods_sale_num.setVisibility(View.VISIBLE);
                tv_normal_home_goods_whole_sale_num.setVisibility(View.GONE);
            }

            // Normal cards use the same touch class as presale cards, again rebuilt with the
            // current bean.
            iv_normal_home_goods_photo.setOnTouchListener(new RecommendGoodsTouchListener(this, goodsBean));

            // Both add-cart buttons make the same onImageClick call with the normal photo view,
            // while tv_normal_whole goes to onBuy instead.
            tv_normal_add_cart.setOnClickListener((v)->{
                if (null != listener)
                    listener.onImageClick(goodsBean, iv_normal_home_goods_photo);
            });

            tv_normal_whole.setOnClickListener((v)->{
                if (null != listener)
                    listener.onBuy(goodsBean);
            });

            tv_normal_whole_add_cart.setOnClickListener((v)->{
                if (null != listener)
                    listener.onImageClick(goodsBean, iv_normal_home_goods_photo);
            });
        }
    }


}
