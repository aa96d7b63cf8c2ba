/*
 * Shows one product as a horizontal list row. The list type chooses what appears: the
 * swipe-to-favorite action, the price field, the low-price or sales text, and the quantity badge.
 * Callers set listType and the two listeners before binding. bind copies the product into the
 * views and attaches click handlers. Each handler keeps a reference to its product and reads the
 * listener fields when the click happens. Clicks go out through actionListener for share, count,
 * add-to-cart and favorite, and through contentClickListener to open the item.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.LabelsView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;

import app.adapter.holder.HorizontalMarkTextProvider;
import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsHorizontalViewHolder extends BaseViewHolder<GoodsBean> {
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
    @BindView(R.id.lv_labels)
    public LabelsView lv_labels;
    @BindView(R.id.tv_home_goods_price)
    public TextView tv_home_goods_price;
    @BindView(R.id.tv_home_goods_attribute)
    public TextView tv_home_goods_attribute;
    @BindView(R.id.tv_home_goods_low_price)
    public TextView tv_home_goods_low_price;
    @BindView(R.id.tv_home_goods_sale_num)
    public TextView tv_home_goods_sale_num;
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
    @BindView(R.id.tv_goods_count)
    public TextView tv_goods_count;
    @BindView(R.id.view_sale_out_top)
    public TextView view_sale_out_top;
    @BindView(R.id.view_sale_out)
    public View view_sale_out;

    public PageLoadCallback<GoodsBean> contentClickListener;
    public GoodsClickListener actionListener;
    /**
     * A null list type falls into every else branch. That means swipe is off, the group price
     * shows, the sales count shows, and the quantity badge is hidden.
     */
    public GoodsListTypeEnum listType;

    public GoodsHorizontalViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_horizontal_goods);

    }


    public void setListType(GoodsListTypeEnum listType) {
        this.listType = listType;
    }

    public void setActionListener(GoodsClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setContentClickListener(PageLoadCallback<GoodsBean> contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    @Override
    public void bind(final GoodsBean data) {
        // Swipe is set on every bind, because a recycled holder may still carry the setting from
        // another list type.
        if (listType == GoodsListTypeEnum.COLLECTION) {
            swipeLayout.setSwipeEnabled(true);
        } else {
            swipeLayout.setSwipeEnabled(false);
        }
        //底部显示方式
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The right-side drag view is the favorite panel that bottom_wrapper's click handler
        // serves below.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottom_wrapper);
        //商品名称
        tv_home_goods_name.setText(data.getGoodsName());
        //商品价格
        if (listType == GoodsListTypeEnum.SUBSIDY_GOODS) {
            // Subsidy rows show the line price with a prefix. They show the reduced price with no
            // currency sign, exactly as the bean gives it.
            tv_home_goods_low_price.setText("全网低价: ¥ " + data.getLinePrice());
            tv_home_goods_price.setText(data.getReducePrice());
        } else if(listType == GoodsListTypeEnum.ORDER_ONE_GOODS){
            tv_home_goods_sale_num.setText("已拼" + data.getSaleNum() + "件");
            tv_home_goods_price.setText("¥" + data.getGoodsPrice());
        } else {
            tv_home_goods_sale_num.setText("已拼" + data.getSaleNum() + "件");
            tv_home_goods_price.setText("¥" + data.getGroupPrice());
        }
        //商品标签
        if (data.getGoodsMarkList() != null && data.getGoodsMarkList().size() > 0) {
            lv_labels.setVisibility(View.VISIBLE);
            lv_labels.setLabels(data.getGoodsMarkList(), new HorizontalMarkTextProvider(this));
        } else {
            lv_labels.setVisibility(View.GONE);
        }
        //类型
        if (listType == GoodsListTypeEnum.SUBSIDY_GOODS) {
            tv_home_goods_low_price.setVisibility(View.VISIBLE);
            tv_home_goods_sale_num.setVisibility(View.GONE);
            lv_labels.setVisibility(View.GONE);
        } else {
            tv_home_goods_low_price.setVisibility(View.GONE);
            tv_home_goods_sale_num.setVisibility(View.VISIBLE);
            lv_labels.setVisibility(data.getGoodsMarkList() != null && data.getGoodsMarkList().size() > 0 ? View.VISIBLE : View.GONE);
        }
        //图片
        ImageLoader.loadGoodsImage(iv_home_goods_photo, data.getGoodsImg(), 10);
        // The sold-out overlays and the count editor are hidden on every bind. No branch in this
        // class shows them again.
        view_sale_out_top.setVisibility(View.GONE);
        view_sale_out.setVisibility(View.GONE);
        //数量
        layout_count_change.setVisibility(View.GONE);
        iv_home_goods_check.setVisibility(View.GONE);
        tv_goods_count.setVisibility(View.GONE);
        tv_home_goods_attribute.setVisibility(View.GONE);
        // Only order types show the quantity badge. For example, goodsNum 3 shows "x3".
        if (listType == GoodsListTypeEnum.ORDER || listType == GoodsListTypeEnum.ORDER_ONE_GOODS) {
            tv_goods_count.setVisibility(View.VISIBLE);
            tv_goods_count.setText("x" + data.getGoodsNum());
        }

        //商品选择
        iv_home_goods_check.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onShare(data);
            }
        });
        iv_reduce.setOnClickListener(v -> {
            // A product with goodsNum 1 gives 0, which fails the check, so this button never asks
            // to lower the count below 1.
            if (data.getGoodsNum() - 1 > 0) {
                if (actionListener != null) {
                    actionListener.onCountChanged(data, -1);
                }
            }
        });
        iv_plus.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCountChanged(data, 1);
            }
        });

        // The check image follows the product's cart-selected flag, so a recycled row never keeps
        // the wrong state.
        if (data.isCartSelected()) {
            iv_home_goods_check.setImageResource(R.mipmap.check_sel);
        } else {
            iv_home_goods_check.setImageResource(R.mipmap.check_def);
        }

        //加入购物车
        itemView.findViewById(R.id.iv_add_cart).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onImageClick(data, iv_home_goods_photo);
            }
        });
        //商品收藏
        bottom_wrapper.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onFavorite(data);
            }
        });

        //商品点击
        layout_content.setOnClickListener(view -> {
            if (contentClickListener != null) {
                List<GoodsBean> goodsBeans = new ArrayList<>();
                goodsBeans.add(data);
                contentClickListener.onPageLoaded(0, goodsBeans);
            }
        });
    }
}
