/*
 * Date-picker listener for the withdrawal details filter. Position 0 sets the start bound and
 * other values set the end bound. A bound that would cross the other is refused with a toast. An
 * accepted bound is stored, shown in its text view, and followed by a reload of the list.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.WithdrawalDetailsActivity;

import app.common.ui.DateUtil;
import app.common.ui.ToastUtil;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class WithdrawalDateListener implements OnTimeSelectListener {

    public final WithdrawalDetailsActivity activity;
    public final int position;

    public WithdrawalDateListener(WithdrawalDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Chosen dates are snapped to the start of day for the start bound and to the end of day
        // for the end bound, so whole days are covered.
        if (position == 0) {
            long time = DateUtil.getStartOfDay(date);
            // Equality passes the check, so picking the same moment is allowed. Only a start
            // strictly after the end is rejected.
            if (time > WithdrawalDetailsActivity.getEndTime(activity)) {
                ToastUtil.show("开始时间请小于结束时间");
                return;
            }
            WithdrawalDetailsActivity.setStartTime(activity, time);
            activity.tv_startTime.setText(DateUtil.format(date));
        } else {
            long time = DateUtil.getEndOfDay(date);
            // An end strictly before the stored start is rejected, and the early return skips the
            // store, the label and the reload.
            if (time < WithdrawalDetailsActivity.getStartTime(activity)) {
                ToastUtil.show("结束时间请大于开始时间");
                return;
            }
            WithdrawalDetailsActivity.setEndTime(activity, time);
            activity.tv_endTime.setText(DateUtil.format(date));
        }
        WithdrawalDetailsActivity.reload(activity);
    }
}
