/*
 * Shows one buyer in a purchase-history list: the avatar, the user name and the buy time from a
 * GoodsBuyHistoryBean.UserListBean. The @BindView fields are set by the matching binding class
 * before bind runs.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.widget.CircleImageView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.GoodsBuyHistoryBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

/**
 *历史购买
 */
public class GoodsBuyHistoryViewHolder extends BaseViewHolder<GoodsBuyHistoryBean.UserListBean> {
    @BindView(R.id.user_photo)
    public CircleImageView user_photo;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    public View rootView;

    public GoodsBuyHistoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_goods_buyhistory);
    }

    /**
     * Copies the values as given, with no formatting, so the buy time appears in whatever form the
     * bean holds.
     */
    @Override
    public void bind(GoodsBuyHistoryBean.UserListBean data) {
        ImageLoader.loadAvatar(user_photo, data.getAvatar());
        tv_user_name.setText(data.getUserName());
        tv_time.setText(data.getBuyTime());
    }
}
