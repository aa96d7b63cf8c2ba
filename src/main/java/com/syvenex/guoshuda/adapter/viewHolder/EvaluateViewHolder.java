/*
 * Binds one review row: the reviewer's avatar, name, time, text and score, an optional grid of
 * review photos and the first reviewed product. The grid's layout manager and
 * GoodsEvaluatePicAdapter are created once in the constructor and refilled on each bind. The
 * delete button and photo taps go to listeners that the caller sets.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.EvaluateBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;
import app.adapter2.GoodsEvaluatePicAdapter;

import java.util.Arrays;

/**
 * 功能：点评列表
 */
public class EvaluateViewHolder extends BaseViewHolder<EvaluateBean> {

    @BindView(R.id.user_photo)
    public CircleImageView user_photo;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.rcv_image)
    public RecyclerView rcv_image;

    @BindView(R.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R.id.iv_current_order_title)
    public TextView iv_current_order_title;

    public View rootView;
    public OnEvaluateClickListener itemClickListener;
    /**
     * Copied into the photo adapter during bind, so it has to be set before bind to reach that
     * row's photos.
     */
    public PageLoadCallback imageClickListener;
    public GridLayoutManager layoutManager;
    public GoodsEvaluatePicAdapter imageAdapter;

    public EvaluateViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_evaluate);
        // Shows four photos per row in a vertical grid; rcv_image is already bound once the super
        // constructor returns, so the grid can be set up here.
        layoutManager = new GridLayoutManager(getContext(), 4);
        // 设置布局管理器为垂直布局
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_image.setLayoutManager(layoutManager);

        imageAdapter = new GoodsEvaluatePicAdapter();
        rcv_image.setAdapter(imageAdapter);
    }

    @Override
    public void bind(EvaluateBean goodsEvaluateBean) {
        ImageLoader.loadImage(user_photo, goodsEvaluateBean.getUserAvatar());
        tv_user_name.setText(goodsEvaluateBean.getUserName());
        tv_time.setText(goodsEvaluateBean.getCreateTime() + "  评价");
        tv_desc.setText(goodsEvaluateBean.getEvaluateDesc());
        tv_score.setText("综合评分" + ":" + goodsEvaluateBean.getGoodsQuality() + "星");
        // the row's delete button reports to the screen, which asks before deleting
        itemView.findViewById(R.id.tv_evaluate_delete).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onEvaluateClick(goodsEvaluateBean);
            }
        });

        // evaluateImgs is a comma-separated string, so "a.jpg,b.jpg" gives two photos. When it is
        // null or empty the grid is hidden, so the previous review's photos do not stay visible.
        if (!TextUtils.isEmpty(goodsEvaluateBean.getEvaluateImgs())) {
            rcv_image.setVisibility(View.VISIBLE);
            imageAdapter.setClickListener(imageClickListener);
            imageAdapter.setPics(Arrays.asList(goodsEvaluateBean.getEvaluateImgs().split(",")));
            imageAdapter.notifyDataSetChanged();
        } else {
            rcv_image.setVisibility(View.GONE);
        }

        // Only the first entry of the goods list is shown, cast to GoodsBean. With no goods, the
        // image and title are cleared so a recycled row does not keep the previous product.
        if (goodsEvaluateBean.getGoodsList() != null && goodsEvaluateBean.getGoodsList().size() > 0) {
            ImageLoader.loadImageFit(iv_current_order_image, ((GoodsBean) goodsEvaluateBean.getGoodsList().get(0)).getGoodsImg());
            iv_current_order_title.setText(((GoodsBean) goodsEvaluateBean.getGoodsList().get(0)).getGoodsName());
        } else {
            iv_current_order_image.setImageDrawable(null);
            iv_current_order_title.setText("");
        }
    }

    public void setOnEvaluateClickListener(OnEvaluateClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setImageClickListener(PageLoadCallback imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Callback for the row's delete button; it receives the review shown in that row.
     */
    public interface OnEvaluateClickListener {
        void onEvaluateClick(EvaluateBean bean);
    }
}
