/*
 * Banner page holder for ConvenientBanner. initView finds iv_banner once, and updateUI loads each
 * BannerBean's advert image into it. The image loader is picked by type: showImageToView2 for 0
 * and showImageToView otherwise.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.BannerBean;
import com.syvenex.guoshuda.util.ImageFrameUtils;

public class CBannerHolder extends Holder<BannerBean> {
    private ImageView imageView;
    /**
     * Defaults to 0. Set it before pages are updated, because updateUI reads it on every call.
     */
    private int type = 0;

    public CBannerHolder(View itemView) {
        super(itemView);

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner);

    }

    @Override
    public void updateUI(BannerBean data) {
        if (type == 0) {
            ImageFrameUtils.showImageToView2(imageView, data.getAdverImg());
        } else {
            ImageFrameUtils.showImageToView(imageView, data.getAdverImg());
        }
    }
}
