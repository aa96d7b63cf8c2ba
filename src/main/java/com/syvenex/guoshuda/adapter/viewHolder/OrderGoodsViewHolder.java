/*
 * Renders one GoodsBean row whose look depends on the GoodsListTypeEnum set through setType. Cart
 * rows get a checkbox and count stepper, single-item order rows get a stepper only, order rows get
 * an "x" count, and goods-list or collection rows get an add button and a struck-through line
 * price. refresh first hides every optional view and sets the price to 18dp, then the branch for
 * the current type shows what that list needs. Check, add, count change and delete clicks go to an
 * OnGoodsActionClickListener, and row clicks go to a ListOnItemClickListener. Both listeners are
 * read at click time and may be null.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.OnGoodsActionClickListener;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;
import com.syvenex.guoshuda.util.ImageFrameUtils;
import com.syvenex.guoshuda.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.swipeLayout)
    SwipeLayout swipeLayout;
    @BindView(R.id.bottom_wrapper)
    LinearLayout bottom_wrapper;
    @BindView(R.id.iv_home_goods_photo)
    ImageView iv_home_goods_photo;
    @BindView(R.id.tv_home_goods_name)
    TextView tv_home_goods_name;
    @BindView(R.id.tv_home_goods_price)
    TextView tv_home_goods_price;
    @BindView(R.id.tv_home_goods_price_old)
    TextView tv_home_goods_price_old;
    @BindView(R.id.iv_home_goods_check)
    ImageView iv_home_goods_check;
    @BindView(R.id.iv_add_to)
    ImageView iv_add_to;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.layout_count_change)
    LinearLayout layout_count_change;
    @BindView(R.id.layout_content)
    ConstraintLayout layout_content;
    @BindView(R.id.view_sale_out_top)
    TextView view_sale_out_top;
    @BindView(R.id.view_sale_out)
    View view_sale_out;

    private OnGoodsActionClickListener onGoodsActionClickListener;

    private ListOnItemClickListener<GoodsBean> onItemClickListener;

    /**
     * Read only inside refresh, so setType must be called before refresh; with null, or any value
     * not tested below, no type branch matches and the row shows only name, price and photo.
     */
    private GoodsListTypeEnum type;

    public void setType(GoodsListTypeEnum type) {
        this.type = type;
    }

    public void setOnItemClickListener(ListOnItemClickListener<GoodsBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnGoodsActionClickListener(OnGoodsActionClickListener onGoodsActionClickListener) {
        this.onGoodsActionClickListener = onGoodsActionClickListener;
    }

    public OrderGoodsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_goods);
    }

    @Override
    public void refresh(GoodsBean data) {
        // Swiping is turned off first and back on only for COLLECTION, so a holder reused from a
        // collection list cannot stay swipeable in another list.
        swipeLayout.setSwipeEnabled(false);
        if(type==GoodsListTypeEnum.COLLECTION){
            swipeLayout.setSwipeEnabled(true);
        }
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // bottom_wrapper is the panel dragged in from the right edge, and its click below triggers
        // onDeleteClick.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottom_wrapper);
        tv_home_goods_name.setText(data.getGoodsName());
        tv_home_goods_price.setText("¥" + data.getGoodsPrice());
        tv_home_goods_price_old.setText("¥" + data.getLinePrice());
        tv_home_goods_price_old.getPaint().setFlags(tv_home_goods_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Deferred with post until the photo has been laid out; width and height are then both set
        // from UiUtils.getGoodsImageHeight, giving a square photo, and the cast requires a
        // ConstraintLayout parent.
        iv_home_goods_photo.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_home_goods_photo.getLayoutParams();
                lp.height = UiUtils.getGoodsImageHeight(getContext());
                lp.width = UiUtils.getGoodsImageHeight(getContext());
                iv_home_goods_photo.setLayoutParams(lp);
            }
        });
        ImageFrameUtils.showImageToView_Round(iv_home_goods_photo, data.getGoodsImg(), 10);
        // This is the baseline for every type: optional views hidden and an 18dp price. The
        // branches below only turn views on, so without this reset a recycled holder would keep
        // views from its previous type.
        view_sale_out.setVisibility(View.GONE);
        view_sale_out_top.setVisibility(View.GONE);
        tv_home_goods_price_old.setVisibility(View.GONE);
        iv_add_to.setVisibility(View.GONE);
        layout_count_change.setVisibility(View.GONE);
        iv_home_goods_check.setVisibility(View.GONE);
        tv_goods_count.setVisibility(View.GONE);
        tv_home_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        // Cart row: the checkbox and stepper are visible, the sold-out overlay appears when
        // keepNum is zero or less, and tv_count shows goodsNum as plain digits, e.g. 2 gives "2".
        if(type==GoodsListTypeEnum.CART){
            layout_count_change.setVisibility(View.VISIBLE);
            iv_home_goods_check.setVisibility(View.VISIBLE);
            if (data.getKeepNum() <= 0) {
                view_sale_out.setVisibility(View.VISIBLE);
                view_sale_out_top.setVisibility(View.VISIBLE);
            }
            tv_count.setText(""+data.getGoodsNum());
        }

        // Same as the cart row, but without the checkbox.
        if(type==GoodsListTypeEnum.ORDER_ONE_GOODS){
            layout_count_change.setVisibility(View.VISIBLE);
            if (data.getKeepNum() <= 0) {
                view_sale_out.setVisibility(View.VISIBLE);
                view_sale_out_top.setVisibility(View.VISIBLE);
            }
            tv_count.setText(""+data.getGoodsNum());
        }

        // Order row shows only the quantity with an x prefix, e.g. goodsNum 3 gives "x3".
        if(type==GoodsListTypeEnum.ORDER){
            tv_goods_count.setVisibility(View.VISIBLE);
            tv_goods_count.setText("x"+data.getGoodsNum());
        }

        // Browsing rows show the add button and line price and shrink the price from 18dp to 14dp.
        if(type==GoodsListTypeEnum.GOODS_LIST||type==GoodsListTypeEnum.COLLECTION){
            iv_add_to.setVisibility(View.VISIBLE);
            tv_home_goods_price_old.setVisibility(View.VISIBLE);
            tv_home_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            if (data.getKeepNum() <= 0) {
                view_sale_out.setVisibility(View.VISIBLE);
                view_sale_out_top.setVisibility(View.VISIBLE);
            }
        }

        iv_home_goods_check.setOnClickListener(v -> {
            if (onGoodsActionClickListener != null) {
                onGoodsActionClickListener.onHandleStatusClick(data);
            }
        });
        iv_add_to.setOnClickListener(v -> {
            if (onGoodsActionClickListener != null) {
                onGoodsActionClickListener.onAddCartClick(data);
            }
        });
        // A count of zero or less shows the disabled minus icon; the click handler below makes the
        // same test.
        if (data.getGoodsNum() > 0) {
            iv_reduce.setImageResource(R.mipmap.reduce);
        } else {
            iv_reduce.setImageResource(R.mipmap.reduce_dis);
        }
        // getGoodsNum is read again at click time, so a count of zero sends no -1 change; the +1
        // path below has no upper limit.
        iv_reduce.setOnClickListener(v -> {
            if (data.getGoodsNum() > 0) {
                if (onGoodsActionClickListener != null) {
                    onGoodsActionClickListener.onNumChangeClick(data, -1);
                }
            }
        });
        iv_plus.setOnClickListener(v -> {
            if (onGoodsActionClickListener != null) {
                onGoodsActionClickListener.onNumChangeClick(data, 1);
            }
        });

        // The checkbox icon follows isCartSelected; the check click above only reports
        // onHandleStatusClick, and refresh does not change the selection itself.
        if (data.isCartSelected()) {
            iv_home_goods_check.setImageResource(R.mipmap.check_sel);
        } else {
            iv_home_goods_check.setImageResource(R.mipmap.check_def);
        }
        // The row click passes a new one-element list with index 0 instead of the adapter
        // position, so the listener always gets this row's GoodsBean at position 0.
        layout_content.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                List<GoodsBean> list = new ArrayList<>();
                list.add(data);
                onItemClickListener.onItemClick(0, list);
            }
        });

        bottom_wrapper.setOnClickListener(view -> {
            if (onGoodsActionClickListener != null) {
                onGoodsActionClickListener.onDeleteClick(data);
            }
        });
    }
}
