/*
 * Row holder for a swipeable message item. Each bind attaches the action area to the right swipe
 * edge, fills the texts and icon, and shows the detail link only for message types 10 and 20. It
 * also shows or hides the selection mark by the bean's delete and selected flags. Content clicks
 * go to a PageLoadCallback, while the action area, the selection mark and the detail link go
 * through MessageActionListener.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.MessageCategoryBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;
import app.adapter.holder.MessageCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCategoryViewHolder extends BaseViewHolder<MessageCategoryBean> {

    public View view;

    /**
     * 信息内容区域
     */
    @BindView(R.id.cls_content)
    public ConstraintLayout cls_content;

    /**
     * 信息图标
     */
    @BindView(R.id.iv_message_image)
    public ImageView ivMessageImage;

    /**
     * 侧滑区域
     */
    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;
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
    /**
     * 信息操作区
     */
    @BindView(R.id.bottom_wrapper)
    public LinearLayout bottom_wrapper;

    /**
     * 删除模式下的选中标记
     */
    @BindView(R.id.iv_home_goods_check)
    public ImageView iv_home_goods_check;

    /**
     * 查看详情
     */
    @BindView(R.id.tv_check_detail)
    public TextView tv_check_detail;
    /**
     * The action-area and check lambdas read this at click time, so it may be set after binding.
     * The detail link, however, gets a handler only if this is non-null when bindData runs.
     */
    public MessageActionListener actionListener;
    /**
     * Receives content-area clicks. It is read at click time, and while it is null those clicks do
     * nothing.
     */
    public PageLoadCallback<MessageCategoryBean> clickListener;

    public MessageCategoryViewHolder(ViewGroup parent) {

        super(parent, R.layout.item_message_category);
    }

    public void setActionListener(MessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setClickListener(PageLoadCallback<MessageCategoryBean> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Static accessor returning the holder's current action listener, or null if none was set.
     */
    public static MessageActionListener getActionListener(
            MessageCategoryViewHolder messageCategoryViewHolder) {
        return messageCategoryViewHolder.actionListener;
    }

    @Override
    public void bindData(MessageCategoryBean data) {
        // Swipe is re-enabled, and the right edge attached to bottom_wrapper in LayDown mode, on
        // every bind.
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottom_wrapper);
        tvMessageTitle.setText(data.getMessageTitle());
        tvMessageContent.setText(data.getMessageContent());
        tvMessageTime.setText(data.getMessageTime());
        ImageLoader.load(ivMessageImage,data.getMessageIcon());

        // TextUtils.equals is null-safe, so a null message type falls into the else branch and
        // hides the link.
        if(TextUtils.equals("10",data.getMessageType())||TextUtils.equals("20",data.getMessageType())){
            tv_check_detail.setVisibility(View.VISIBLE);
            if (actionListener != null) {
                tv_check_detail.setOnClickListener(new MessageCategoryClickListener(MessageCategoryViewHolder.this, data));
            }
        }else {
            tv_check_detail.setVisibility(View.GONE);
        }


        // Visibility follows isDelete, while the image follows isSelected on its own, so a
        // selected item outside delete mode has check_sel set but hidden.
        if (data.isDelete()) {
            iv_home_goods_check.setVisibility(View.VISIBLE);
        }else {
            iv_home_goods_check.setVisibility(View.GONE);
        }

        if(data.isSelected()){

            iv_home_goods_check.setImageResource(R.mipmap.check_sel);

        }else {

            iv_home_goods_check.setImageResource(R.mipmap.check_def);
        }

        // Wraps the bound item in a new one-element list and reports it with index 0, so the
        // callback sees a single-item page.
        cls_content.setOnClickListener(v -> {
            if(clickListener != null){
                List<MessageCategoryBean> messageCategoryBeans =  new ArrayList<>();
                messageCategoryBeans.add(data);
                clickListener.onPageLoaded(0,messageCategoryBeans);
            }

        });
        bottom_wrapper.setOnClickListener(v -> {
            if (actionListener != null) {
                // getLayoutPosition is read at click time, so the position reflects the current
                // layout rather than the one at bind.
                actionListener.onItemClick(data, getLayoutPosition());
            }
        });

        iv_home_goods_check.setOnClickListener(v ->{

            if (actionListener != null) {
                actionListener.onCheck(data);
            }
        });

    }

    /**
     * Host callbacks for a message row; this holder calls onItemClick and onCheck directly.
     */
    public interface MessageActionListener {
        void onItemClick(MessageCategoryBean item, int position);
        void onDelete(MessageCategoryBean item);
        void onCheck(MessageCategoryBean item);

        /** The detail link; the host opens the detail in onDelete. */
        default void onCategoryClick(MessageCategoryBean item) {
            onDelete(item);
        }
    }
}
