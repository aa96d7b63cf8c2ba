/*
 * Row holder for an activity message. Each bind sets the title, content and time texts, loads the
 * message icon through ImageLoader.loadRounded, and loads the activity picture unrounded through
 * ImageLoader.load.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.MessageCategoryBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class MessageActivityViewHolder extends BaseViewHolder<MessageCategoryBean> {

    public View view;

    /**
     * 信息图标
     */
    @BindView(R.id.iv_message_image)
    public ImageView ivMessageImage;

    /**
     * 活动图片
     */
    @BindView(R.id.iv_activity_image)
    public ImageView iv_activity_image;

    /**
     * 信息标题
     */
    @BindView(R.id.tv_message_title)
    public TextView tvMessageTitle;

    /**
     * 信息内容
     */
    @BindView(R.id.tv_message_content)
    public TextView tvMessageContent;

    /**
     * 信息时间
     */
    @BindView(R.id.tv_message_time)
    public TextView tvMessageTime;

    public MessageActivityViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_acticty);
    }

    @Override
    public void bindData(MessageCategoryBean data) {
        tvMessageTitle.setText(data.getMessageTitle());
        tvMessageContent.setText(data.getMessageContent());
        tvMessageTime.setText(data.getMessageTime());
        // The icon uses the rounded loader with the value 90, the same call HomeClassifyViewHolder
        // makes for its icon; the picture below uses the plain loader.
        ImageLoader.loadRounded(ivMessageImage,data.getMessageIcon(),90);
        ImageLoader.load(iv_activity_image,data.getMessageImage());

    }
}
