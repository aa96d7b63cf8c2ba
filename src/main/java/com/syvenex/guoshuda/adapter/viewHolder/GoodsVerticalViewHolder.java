/*
 * Shows one product as a grid tile. The list type decides whether the tile shows a claim count
 * with free-claim text or a sales count with the group price. bind copies the product into the
 * views, posts a runnable that sizes the photo, and attaches a touch handler to the photo. It also
 * attaches click handlers for add-to-cart, quantity changes and opening the product. Handlers read
 * actionListener and contentClickListener when the click happens, so those listeners can be set
 * before or after binding.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.LabelsView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;

import app.adapter.holder.VerticalGoodsTouchListener;
import app.adapter.holder.VerticalMarkTextProvider;
import app.adapter.holder.VerticalPhotoSizer;
import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsVerticalViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.layout_content)
    public ConstraintLayout layout_content;
    @BindView(R.id.iv_home_goods_photo)
    public ImageView iv_home_goods_photo;
    @BindView(R.id.tv_home_goods_name)
    public TextView tv_home_goods_name;
    @BindView(R.id.lv_labels)
    public LabelsView lv_labels;
    @BindView(R.id.tv_home_goods_sale_num)
    public TextView tv_home_goods_sale_num;
    @BindView(R.id.tv_home_goods_price)
    public TextView tv_home_goods_price;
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
     * Only FREE_GOODS is checked here. Any other value, including null, gets the sales-count and
     * group-price display.
     */
    public GoodsListTypeEnum listType;

    public GoodsVerticalViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_vertical_goods);
    }

    /**
     * A static accessor that returns the holder's current actionListener, read at call time.
     */
    public static GoodsClickListener getActionListener(GoodsVerticalViewHolder holder) {
        return holder.actionListener;
    }

    public void setListType(GoodsListTypeEnum listType) {
        this.listType = listType;
    }

    public void setContentClickListener(PageLoadCallback<GoodsBean> contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void setActionListener(GoodsClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void bind(final GoodsBean data) {
        //商品名称
        tv_home_goods_name.setText(data.getGoodsName());
        // Free items replace the price with fixed share-to-claim text and count claims instead of
        // sales.
        if (listType == GoodsListTypeEnum.FREE_GOODS) { // 免费的状态
            tv_home_goods_sale_num.setText("已领" + data.getSaleNum() + "件");
            tv_home_goods_price.setText("分享免费领取");
        } else {
            tv_home_goods_sale_num.setText("已拼" + data.getSaleNum() + "件");
            tv_home_goods_price.setText("¥" + data.getGroupPrice());
        }
        //商品标签
        if (data.getGoodsMarkList() != null && data.getGoodsMarkList().size() > 0) {
            lv_labels.setVisibility(View.VISIBLE);
            lv_labels.setLabels(data.getGoodsMarkList(), new VerticalMarkTextProvider(this));
        } else {
            lv_labels.setVisibility(View.GONE);
        }
        //类型
        tv_home_goods_sale_num.setVisibility(View.VISIBLE);
        //图片
        iv_home_goods_photo.post(new VerticalPhotoSizer(this));
        ImageLoader.loadGoodsImage(iv_home_goods_photo, data.getGoodsImg());
        //数量
        view_sale_out_top.setVisibility(View.GONE);
        // The sold-out overlays, the count editor and the count badge are hidden on every bind. No
        // code in this class shows them.
        view_sale_out.setVisibility(View.GONE);
        layout_count_change.setVisibility(View.GONE);
        tv_goods_count.setVisibility(View.GONE);
        //图片触摸事件
        iv_home_goods_photo.setOnTouchListener(new VerticalGoodsTouchListener(this, data));
        //加入购物车
        itemView.findViewById(R.id.iv_add_cart).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onImageClick(data, iv_home_goods_photo);
            }
        });
        //减
        iv_reduce.setOnClickListener(v -> {
            // A count of 1 gives 0 here, so the reduce button never asks to go below one item.
            if (data.getGoodsNum() - 1 > 0) {
                if (actionListener != null) {
                    actionListener.onCountChanged(data, -1);
                }
            }
        });
        //增
        iv_plus.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCountChanged(data, 1);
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
