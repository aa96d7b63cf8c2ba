/*
 * Draws the order-detail payment countdown on the thread that owns this handler.
 * OrderCountdownTask posts messages with what 1, and arg1 carries the remaining milliseconds. A
 * positive value is written to tv_order_hint as a three-coloured hint line. Zero or less reloads
 * the order and stops the countdown.
 */
package app.order.listener;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.example.user.R;
import com.example.user.order.OrderDetailActivity;

import com.app.common.util.TimeFormatter;

public class OrderCountdownHandler extends Handler {
    public final OrderDetailActivity activity;

    public OrderCountdownHandler(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            int millis = msg.arg1;
            // When the count reaches zero or below, no hint is drawn for this message. The order
            // is reloaded first, then the countdown is stopped.
            if (millis <= 0) {
                OrderDetailActivity.reloadOrder(activity);
                OrderDetailActivity.stopCountdownFor(activity);
            } else {
                String timeLabel = TimeFormatter.format(millis);
                SpannableString spannableString = new SpannableString("请在" + timeLabel + "内支付，逾期订单将自动取消");
                // The text before timeLabel is two characters long. So the spans are [0,2) black,
                // [2, 2+length) in the price colour, and the rest black. For example, a
                // 5-character label is coloured from index 2 to 7.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.goods_price)), 2, timeLabel.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), timeLabel.length() + 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                activity.tv_order_hint.setText(spannableString);
            }
        }
    }
}
