/*
 * Shows one image URL string as a banner row: each bind sets the banner's height from a
 * width-based value from ResourceUtils, then passes the URL to ImageLoader.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvenex.guoshuda.R;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;
import app.common.ui.ImageLoader;

public class ShopImageViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;

    public ShopImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cb_home);
    }


    @Override
    public void bind(String data) {
        // The cast requires the banner's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_banner.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = ResourceUtils.getWidthFraction30(getContext());
        iv_banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        ImageLoader.load(iv_banner, data, 16);
    }
}
