/*
 * Binds one shopping-cart row, taking name, price, count, attributes and image from a GoodsBean
 * and setting extra states from its goods type and stock. Type "50" marks pre-sale goods, which
 * cannot be swiped, show a countdown and hide the check icon. Stock at or below zero, or isIslose,
 * marks the item sold out. Taps on the check icon, the reduce and plus buttons and the
 * swipe-revealed bottom_wrapper go to actionListener, and taps on the content area go to
 * clickListener. Because rows are recycled, bind resets each visibility it touches before applying
 * the new item.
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

import com.daimajia.swipe.SwipeLayout;
import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：购物车商品列表项
 */
public class CartGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;
    @BindView(R.id.bottom_wrapper)
    public LinearLayout bottom_wrapper;
    @BindView(R.id.layout_content)
    public ConstraintLayout layout_content;

    @BindView(R.id.iv_home_goods_photo)
    public ImageView iv_home_goods_photo;
    @BindView(R.id.tv_home_goods_name)
    public TextView tv_home_goods_name;
    @BindView(R.id.tv_home_goods_price)
    public TextView tv_home_goods_price;
    @BindView(R.id.tv_home_goods_attribute)
    public TextView tv_home_goods_attribute;

    @BindView(R.id.iv_home_goods_check)
    public ImageView iv_home_goods_check;

    @BindView(R.id.layout_count_change)
    public LinearLayout layout_count_change;
    @BindView(R.id.iv_reduce)
    public ImageView iv_reduce;
    @BindView(R.id.iv_plus)
    public ImageView iv_plus;
    @BindView(R.id.tv_count)
    public TextView tv_count;

    @BindView(R.id.ll_pre_sale)
    public LinearLayout ll_pre_sale;
    @BindView(R.id.tv_time_hour)
    public TextView tv_time_hour;
    @BindView(R.id.tv_time_minute)
    public TextView tv_time_minute;
    @BindView(R.id.tv_time_second)
    public TextView tv_time_second;

    @BindView(R.id.view_sale_out_top)
    public TextView view_sale_out_top;
    @BindView(R.id.view_sale_out)
    public View view_sale_out;

    /**
     * Both listeners are optional; every handler checks for null, so a row with no listener set
     * ignores taps.
     */
    public GoodsClickListener actionListener;
    public PageLoadCallback<GoodsBean> clickListener;

    public CartGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cart_goods);
    }

    public void setActionListener(GoodsClickListener listener) {
        this.actionListener = listener;
    }

    public void setClickListener(PageLoadCallback<GoodsBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(GoodsBean goodsBean) {
        // These resets clear pre-sale and sold-out overlays left on the view by the item it showed
        // before.
        ll_pre_sale.setVisibility(View.GONE);

        view_sale_out.setVisibility(View.GONE);
        view_sale_out_top.setVisibility(View.GONE);
        if (TextUtils.equals(goodsBean.getGoodsType(), "50")) {
            swipeLayout.setSwipeEnabled(false);
        } else {
            swipeLayout.setSwipeEnabled(true);
        }
        //设置swipeLayout的模式
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        //添加右侧滑动view
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottom_wrapper);

        tv_home_goods_name.setText(goodsBean.getGoodsName());
        tv_home_goods_price.setText("¥" + goodsBean.getGroupPrice());
        tv_count.setText("" + goodsBean.getGoodsNum());
        tv_home_goods_attribute.setText(goodsBean.getAttributes());
        ImageLoader.loadImageWithRadius(iv_home_goods_photo, goodsBean.getGoodsImg(), 10);
        if (TextUtils.equals(goodsBean.getGoodsType(), "50")) {//预售商品
            ll_pre_sale.setVisibility(View.VISIBLE);
            showCountdown(goodsBean.getDeadLineTime());
            iv_home_goods_check.setVisibility(View.GONE);//预售商品不能选择
        } else {
            ll_pre_sale.setVisibility(View.GONE);
            iv_home_goods_check.setVisibility(View.VISIBLE);
        }
        // This check runs after the pre-sale branch, so a sold-out item hides the check icon even
        // when that branch had just made it visible.
        if (goodsBean.getKeepNum() <= 0 || goodsBean.isIslose()) { //商品售罄
            view_sale_out.setVisibility(View.VISIBLE);
            view_sale_out_top.setVisibility(View.VISIBLE);
            iv_home_goods_check.setVisibility(View.GONE);
        }
        // Handlers are set again on every bind, so each one captures the goodsBean of the current
        // item and not one from an earlier bind.
        iv_home_goods_check.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onShare(goodsBean);
            }
        });
        iv_reduce.setOnClickListener(view -> {
            // Decrements only while the count would stay at least 1: a count of 2 sends -1, and a
            // count of 1 does nothing.
            if (goodsBean.getGoodsNum() - 1 > 0) {
                if (actionListener != null) {
                    actionListener.onCountChanged(goodsBean, -1);
                }
            }
        });
        iv_plus.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onCountChanged(goodsBean, 1);
            }
        });
        // The icon image shows the bean's isCartSelected state.
        if (goodsBean.isCartSelected()) {
            iv_home_goods_check.setImageResource(R.mipmap.check_sel);
        } else {
            iv_home_goods_check.setImageResource(R.mipmap.check_def);
        }

        bottom_wrapper.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onFavorite(goodsBean);
            }
        });
        // Wraps the bean in a one-element list and reports it as page 0 through the
        // PageLoadCallback.
        layout_content.setOnClickListener(view -> {
            if (clickListener != null) {
                List<GoodsBean> beans = new ArrayList<>();
                beans.add(goodsBean);
                clickListener.onPageLoaded(0, beans);
            }
        });
    }

    /**
     * The code treats the value as a span in milliseconds and splits it into whole days, hours,
     * minutes and seconds. Days are computed but not shown, so hours run from 0 to 23. For
     * 90,061,000 ms, one day leaves 3,661,000 ms, which gives 1 h, then 61,000 ms gives 1 min and
     * 1,000 ms gives 1 s, shown as 01, 01, 01.
     */
    public void showCountdown(long currentTime) {
        long time = currentTime;

        String hour;
        String min;
        String mss;

        long day1 = time / (24 * 60 * 60 * 1000);
        long hour1 = (time - day1 * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute1 = (time - day1 * (24 * 60 * 60 * 1000) - hour1 * (60 * 60 * 1000))
                / (60 * 1000);
        long second1 = (time - day1 * (24 * 60 * 60 * 1000) - hour1 * (60 * 60 * 1000) - minute1
                * (60 * 1000)) / 1000;

        // Pads each part to two digits, so 7 becomes "07" while 12 stays "12".
        if (hour1 < 10) {
            hour = "0" + hour1;
        } else {
            hour = "" + hour1;
        }
        if (minute1 < 10) {
            min = "0" + minute1;
        } else {
            min = "" + minute1;
        }
        if (second1 < 10) {
            mss = "0" + second1;
        } else {
            mss = "" + second1;
        }

        tv_time_hour.setText(hour);
        tv_time_minute.setText(min);
        tv_time_second.setText(mss);
    }
}
