/*
 * Renders one sign-in reward row with the item name and image, then styles it by whether the
 * reward has been collected. The matching ViewBinding class fills the view fields before bind is
 * called with a SignInBean.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.SignInBean;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;
import app.common.ui.ImageLoader;

public class SignIinItemViewHolder extends BaseViewHolder<SignInBean> {

    @BindView(R2.id.root)
    public LinearLayout root;
    @BindView(R2.id.icon)
    public ImageView icon;
    @BindView(R2.id.text)
    public TextView text;
    @BindView(R2.id.tv_sign_in_tip)
    public TextView tv_sign_in_tip;


    public SignIinItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_signin);
    }

    @Override
    public void bind(SignInBean s) {
        text.setText(s.getGoodsName());
        ImageLoader.load(icon, s.getGoodsImg(), 10);

        // Each branch sets the background, the text color and the tip visibility. Binding the
        // holder again with an item in the other state therefore overwrites all three values left
        // from the previous item.
        if (s.isGet()) {
            root.setBackground(ResourceUtils.getDrawableById(getContext(), R.drawable.bg_primary_r10));
            text.setTextColor(ResourceUtils.getColorById(getContext(), R.color.white));
            tv_sign_in_tip.setVisibility(View.VISIBLE);
        } else {
            root.setBackground(ResourceUtils.getDrawableById(getContext(), R.drawable.bg_common_bg_r16));
            text.setTextColor(ResourceUtils.getColorById(getContext(), R.color.grey_light));
            tv_sign_in_tip.setVisibility(View.GONE);
        }
    }


}
