/*
 * Binds one line of an order being created into a shared row layout; the line is either a product
 * or a gift. A product row shows the group price and sale count and reports taps to a
 * PageLoadCallback. A gift row hides the sale count, shows a gift label instead of a price and
 * takes no taps. Because one holder can be rebound with either kind, each branch resets the
 * visibility and click state that the other branch changes.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderGoodsViewHolder extends BaseViewHolder<Object> {

    @BindView(R2.id.layout_content)
    public ConstraintLayout layout_content;

    @BindView(R2.id.iv_home_goods_photo)
    public ImageView iv_home_goods_photo;

    @BindView(R2.id.tv_home_goods_name)
    public TextView tv_home_goods_name;

    @BindView(R2.id.tv_home_goods_price)
    public TextView tv_home_goods_price;

    @BindView(R2.id.tv_home_goods_sale_num)
    public TextView tv_home_goods_sale_num;

    @BindView(R2.id.tv_goods_count)
    public TextView tv_goods_count;

    /**
     * This is the only callback bind uses. On a tap it receives 0 and a fresh one-item list
     * holding the tapped goods.
     */
    public PageLoadCallback<GoodsBean> clickListener;

    public GoodsClickListener goodsSelectListener;

    public void setGoodsSelectListener(GoodsClickListener listener) {
        this.goodsSelectListener = listener;
    }

    public void setClickListener(PageLoadCallback<GoodsBean> listener) {
        this.clickListener = listener;
    }

    public CreateOrderGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_createorder_goods);
    }

    @Override
    public void bind(Object goodsBean) {

        // Items of any other type match neither branch and leave the views showing whatever was
        // bound before.
        if (goodsBean instanceof GoodsBean) {

            GoodsBean goods = (GoodsBean) goodsBean;

            tv_home_goods_sale_num.setVisibility(View.VISIBLE);
            tv_home_goods_name.setText(goods.getGoodsName());
            tv_home_goods_sale_num.setText("已拼" + goods.getSaleNum() + "件");
            tv_home_goods_price.setText("¥" + goods.getGroupPrice());
            // The last argument is the corner radius passed to the image loader, 10 for both kinds
            // of row.
            ImageLoader.loadRoundImage(iv_home_goods_photo, goods.getGoodsImg(), 10);
            tv_goods_count.setText("x" + goods.getGoodsNum());

            layout_content.setOnClickListener(view -> {

                if (clickListener != null) {

                    List<GoodsBean> goodsBeans = new ArrayList<>();
                    goodsBeans.add(goods);
                    clickListener.onPageLoaded(0, goodsBeans);
                }
            });
        } else if (goodsBean instanceof GiftBean) {

            GiftBean goods = (GiftBean) goodsBean;

            tv_home_goods_sale_num.setVisibility(View.GONE);
            // Cleared so that a row which last showed a product does not keep forwarding that
            // product when tapped.
            layout_content.setOnClickListener(null);
            tv_home_goods_name.setText(goods.getGoodsName());
            tv_home_goods_price.setText("【赠品】");
            ImageLoader.loadRoundImage(iv_home_goods_photo, goods.getGoodsImg(), 10);
            tv_goods_count.setText("x" + goods.getGiftNum());
        }
    }
}
