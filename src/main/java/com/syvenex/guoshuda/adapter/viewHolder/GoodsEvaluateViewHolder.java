/*
 * Shows one product review: the avatar, the user name, the text and a grid of review images. The
 * constructor attaches a three-column grid and one picture adapter to the image list, and that
 * adapter is reused on every bind. bind splits the comma-separated image string into the adapter's
 * list and passes on the image click listener. Set the listeners before bind, because bind reads
 * them at that moment.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.EvaluateBean;

import app.adapter2.GoodsEvaluatePicAdapter;
import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;

import java.util.Arrays;

/**
 * 商品评价
 */
public class GoodsEvaluateViewHolder extends BaseViewHolder<EvaluateBean> {

    @BindView(R.id.user_photo)
    public CircleImageView user_photo;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.rcv_image)
    public RecyclerView rcv_image;


    /**
     * This field initializer runs after the super constructor returns, so getContext() can use the
     * item view that the base class has already created.
     */
    public GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    public GoodsEvaluatePicAdapter imageAdapter;
    public EvaluateListener evaluateListener;
    public PageLoadCallback imageClickListener;
    public View rootView;

    public GoodsEvaluateViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_goods_evaluate);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // rcv_image is used inside the constructor. This works only because the super constructor
        // has already filled the @BindView fields.
        rcv_image.setLayoutManager(layoutManager);
        imageAdapter = new GoodsEvaluatePicAdapter();
        rcv_image.setAdapter(imageAdapter);


    }

    public void setEvaluateListener(EvaluateListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    public void setImageClickListener(PageLoadCallback imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void bind(EvaluateBean data) {
        ImageLoader.loadAvatar(user_photo, data.getUserAvatar());
        tv_user_name.setText(data.getUserName());
        tv_desc.setText(data.getEvaluateDesc());
        //图片处理
        if(!TextUtils.isEmpty(data.getEvaluateImgs())){
            rcv_image.setVisibility(View.VISIBLE);
            // The listener is copied into the adapter on each bind. If setImageClickListener is
            // called after bind, the adapter keeps the old value until the next bind.
            imageAdapter.setClickListener(imageClickListener);
            // For example, "a.jpg,b.jpg,c.jpg" gives three pictures, one row in the three-column
            // grid. String.split removes trailing empty entries, so "a.jpg," gives one picture.
            imageAdapter.setPics(Arrays.asList(data.getEvaluateImgs().split(",")));
            imageAdapter.notifyDataSetChanged();
        }else{
            // A null or empty image string hides the grid, so a recycled holder does not show the
            // pictures from an earlier review.
            rcv_image.setVisibility(View.GONE);
        }

    }

    public interface EvaluateListener {
        void onEvaluateClick(EvaluateBean evaluateBean);
    }
}
