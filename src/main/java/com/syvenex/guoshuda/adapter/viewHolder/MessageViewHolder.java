/*
 * Fills one row of the message list from a MessageBean. It inflates item_message through the base
 * holder, shows an official badge only for messages whose isOfficial value is "0", and sets the
 * thumbnail, title and content on each bind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.MessageBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;

public class MessageViewHolder extends BaseViewHolder<MessageBean> {

    @BindView(R.id.iv_message_image)
    public ImageView ivMessageImage;
    @BindView(R.id.tv_message_title)
    public TextView tvMessageTitle;
    @BindView(R.id.tv_message_content)
    public TextView tvMessageContent;
    @BindView(R.id.tv_official)
    public TextView tv_official;
    @BindView(R.id.root)
    public ConstraintLayout root;
    public View rootView;

    public MessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message);
    }

    @Override
    public void bindData(MessageBean message) {
        // TextUtils.equals treats a null isOfficial as unequal to "0", so a null value hides the
        // badge. INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
        // shift between official and other messages.
        if (TextUtils.equals(message.getIsOfficial(), "0")) {
            tv_official.setVisibility(View.VISIBLE);
        } else {
            tv_official.setVisibility(View.INVISIBLE);
        }
        // The picture is loaded as a thumbnail with the argument 90, and the title and content are
        // then set as given.
        ImageLoader.loadThumbnail(ivMessageImage, message.getPicture(), 90);
        tvMessageTitle.setText(message.getTitle());
        tvMessageContent.setText(message.getContent());
    }
}
