/*
 * Shows one evaluation picture loaded from a URL. Each bind queues an EvaluatePicSquareRunnable,
 * given this holder, on the image view before starting the load. The runnable runs later on the UI
 * thread, after bind returns.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.user.adapter.listener.EvaluatePicSquareRunnable;

public class GoodsEvaluatePicViewHolder extends BaseViewHolder<String> {


    @BindView(R2.id.iv_evaluate_pic)
    public ImageView iv_evaluate_pic;

    public View rootView;



    public GoodsEvaluatePicViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_goods_evaluate_pic);
    }

    @Override
    public void bind(String imageUrl) {

        iv_evaluate_pic.post(new EvaluatePicSquareRunnable(this));
        ImageLoader.loadImage(iv_evaluate_pic, imageUrl);
    }
}
