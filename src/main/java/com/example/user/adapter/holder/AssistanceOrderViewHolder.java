/*
 * Renders one assistance order row: product details, a button whose label depends on the order
 * state, an optional countdown, and a swipe-revealed bottom panel. bind reads assistSuccess to
 * allow swiping only in state 0 and to choose the button text and countdown visibility for states
 * 0, 1 and 2. Taps go to two separately set receivers. The button and the bottom panel report to
 * an AssistanceActionListener, and the content area reports to a PageLoadCallback as a one-item
 * page. View fields are assigned by the generated AssistanceOrderViewHolder_ViewBinding.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.AssistanceOrderBean;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 item
 */
public class AssistanceOrderViewHolder extends BaseViewHolder<AssistanceOrderBean> {

    public View view;

    public AssistanceActionListener listener;

    public void setListener(AssistanceActionListener listener) {
        this.listener = listener;
    }

    @BindView(R2.id.swipeLayout)
    public SwipeLayout swipeLayout;
    @BindView(R2.id.bottom_wrapper)
    public LinearLayout bottom_wrapper;
    @BindView(R2.id.layout_content)
    public LinearLayout layout_content;
    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;
    @BindView(R2.id.tv_order_attribute)
    public TextView tv_order_attribute;
    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;
    @BindView(R2.id.ll_countdown)
    public LinearLayout ll_countdown;
    @BindView(R2.id.tv_time_hour)
    public TextView tv_time_hour;
    @BindView(R2.id.tv_time_minute)
    public TextView tv_time_minute;
    @BindView(R2.id.tv_time_second)
    public TextView tv_time_second;
    @BindView(R2.id.btn_1)
    public TextView btn_1;

    public AssistanceOrderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_assistance_order);
    }

    public PageLoadCallback<AssistanceOrderBean> listListener;

    public void setListListener(PageLoadCallback<AssistanceOrderBean> listListener) {
        this.listListener = listListener;
    }

    @Override
    public void bind(final AssistanceOrderBean bean) {
        // Swiping is switched off first and enabled only for state 0, so a reused holder never
        // keeps the previous item's swipe setting.
        swipeLayout.setSwipeEnabled(false);
        if (bean.getAssistSuccess() == 0)
        {
            swipeLayout.setSwipeEnabled(true);
        }
        //设置模式
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        //设置多个拖拽方向
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottom_wrapper);

        // The count label is always x1 here, whatever the bean holds.
        tv_order_count.setText("x" + 1);
        tv_order_price.setText("¥" + bean.getGoodsPrice());
        ImageLoader.loadImage(iv_current_order_image, bean.getGoods_img());
        tv_order_title.setText(bean.getGoodsName());
        tv_order_attribute.setText(bean.getAttributes());

        // States other than 0, 1 and 2 leave the countdown visibility and button text from
        // whichever item this holder showed before.
        if (bean.getAssistSuccess() == 0) {
            ll_countdown.setVisibility(View.GONE);
            btn_1.setText("邀请好友帮忙");
        } else if (1 == bean.getAssistSuccess()) {
            ll_countdown.setVisibility(View.GONE);
            btn_1.setText("去抽奖");
        } else if (2 == bean.getAssistSuccess()) {
            ll_countdown.setVisibility(View.VISIBLE);
            btn_1.setText("再邀请" + bean.getRemainCount() + "人可享免单");
            // Shows deadLineTime once as remaining milliseconds; nothing in this class calls it
            // again to tick the display.
            updateCountdown(bean.getDeadLineTime());
        }

        btn_1.setOnClickListener(view -> {
            // The listener is read at tap time, so taps before setListener are ignored.
            if (listener == null) {
                return;
            }
            listener.onPrimaryClick(bean);
        });

        bottom_wrapper.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            listener.onBottomClick(bean);
        });

        // Wraps the tapped bean in a new single-element list and reports it as page 0. Nothing
        // happens if no listListener is set.
        layout_content.setOnClickListener(view -> {
            if (listListener != null) {
                List<AssistanceOrderBean> data = new ArrayList<>();
                data.add(bean);
                listListener.onPageLoaded(0, data);
            }
        });

    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, and shows only the last three.
     * Example: 3,723,000 ms gives "01", "02", "03".
     */
    public void updateCountdown(long millisUntilFinished) {
        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int before it meets the long
        // operand.
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
        // Whole days are subtracted and never displayed, so hours stay within 0–23. For example,
        // 25 hours shows as "01".
        long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        // Values below 10 get a leading zero, so each label shows at least two digits.
        String tvHour = hour < 10 ? ("0" + hour) : ("" + hour);
        String tvMinute = minute < 10 ? ("0" + minute) : ("" + minute);
        String tvSecond = second < 10 ? ("0" + second) : ("" + second);
        tv_time_hour.setText(tvHour);
        tv_time_minute.setText(tvMinute);
        tv_time_second.setText(tvSecond);
    }

    public interface AssistanceActionListener {
        void onPrimaryClick(AssistanceOrderBean orderBean);

        void onBottomClick(AssistanceOrderBean orderBean);
    }

}
