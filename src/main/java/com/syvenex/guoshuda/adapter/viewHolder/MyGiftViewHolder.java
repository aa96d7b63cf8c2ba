/*
 * Shows one gift entry from a GoodsBean: the thumbnail, goods name, gift type and status. The
 * description line is always set to the same fixed text, whatever the goods contain.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class MyGiftViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R.id.iv_gift_title)
    public TextView iv_gift_title;
    @BindView(R.id.iv_gift_status)
    public TextView iv_gift_status;
    @BindView(R.id.tv_gift_name)
    public TextView tv_gift_name;
    @BindView(R.id.tv_gift_desc)
    public TextView tv_gift_desc;

    public MyGiftViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_gift_goods);
    }

    @Override
    public void bindData(GoodsBean goods) {
        ImageLoader.loadThumbnail(iv_current_order_image, goods.getGoodsImg(), 10);
        tv_gift_name.setText(goods.getGoodsName());
        iv_gift_title.setText(goods.getGiftType());
        iv_gift_status.setText(goods.getStatus());
        // This text does not depend on the bound goods, so every gift row shows the same
        // description.
        tv_gift_desc.setText("商品随订单一同送出，不单独配送");
    }
}
