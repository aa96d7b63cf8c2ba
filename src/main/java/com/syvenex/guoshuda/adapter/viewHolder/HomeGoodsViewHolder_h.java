/*
 * Fills one item with a GoodsBean: name, price, a struck-through line price, a square rounded
 * photo, and a sold-out overlay when stock is used up. HomeGoodsViewHolder_h$$ViewBinder fills the
 * view fields before refresh runs. refresh runs for each item shown in a reused holder, so it
 * resets every visibility it touches. The add button forwards to the OnGoodsActionClickListener
 * set through setOnGoodsActionClickListener.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.OnGoodsActionClickListener;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.util.ImageFrameUtils;

public class HomeGoodsViewHolder_h extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.iv_home_goods_photo)
    ImageView iv_home_goods_photo;
    @BindView(R.id.tv_home_goods_name)
    TextView tv_home_goods_name;
    @BindView(R.id.tv_home_goods_price)
    TextView tv_home_goods_price;
    @BindView(R.id.tv_home_goods_price_old)
    TextView tv_home_goods_price_old;
    @BindView(R.id.ivb_add_to)
    ImageView ivb_add_to;
    @BindView(R.id.view_sale_out_top)
    TextView view_sale_out_top;
    @BindView(R.id.view_sale_out)
    View view_sale_out;

    /**
     * May stay null, and the add click then does nothing; it is read when the click happens, so it
     * can be set after refresh.
     */
    private OnGoodsActionClickListener onGoodsActionClickListener;

    public void setOnGoodsActionClickListener(OnGoodsActionClickListener onGoodsActionClickListener) {
        this.onGoodsActionClickListener = onGoodsActionClickListener;
    }

    public HomeGoodsViewHolder_h(ViewGroup parent) {
        super(parent, R.layout.item_home_goods_h);
    }

    @Override
    public void refresh(GoodsBean data) {
        tv_home_goods_name.setText(data.getGoodsName());
        tv_home_goods_price.setText("¥" + data.getGoodsPrice());
        tv_home_goods_price_old.setText("¥" + data.getLinePrice());
        // setFlags replaces the paint's whole flag set, so strike-through is combined with the
        // existing flags.
        tv_home_goods_price_old.getPaint().setFlags(tv_home_goods_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener is attached on each refresh so that the click reports the GoodsBean
        // currently shown, not one from an earlier bind of this holder.
        ivb_add_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodsActionClickListener != null) {
                    onGoodsActionClickListener.onAddCartClick(data);
                }
            }
        });
        // Both overlays are hidden first because the holder is reused; without this reset, an item
        // that once showed as sold out would keep the overlay.
        view_sale_out.setVisibility(View.GONE);
        view_sale_out_top.setVisibility(View.GONE);
        // Zero or negative stock counts as sold out: keepNum 0 shows both overlays, while keepNum
        // 1 leaves them hidden.
        if (data.getKeepNum() <= 0) {
            view_sale_out.setVisibility(View.VISIBLE);
            view_sale_out_top.setVisibility(View.VISIBLE);
        }
        // Posted so it runs after layout, when getWidth returns the measured width; copying that
        // into height makes the photo square, e.g. width 320 px gives height 320 px. The cast
        // requires the photo's parent to be a ConstraintLayout.
        iv_home_goods_photo.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_home_goods_photo.getLayoutParams();
                lp.height = iv_home_goods_photo.getWidth();
                iv_home_goods_photo.setLayoutParams(lp);
            }
        });
        ImageFrameUtils.showImageToView_Round(iv_home_goods_photo, data.getGoodsImg(), 20);
    }
}
