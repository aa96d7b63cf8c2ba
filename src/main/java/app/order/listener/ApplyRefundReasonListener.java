/*
 * Handles a choice in the refund reason dialog by storing the chosen index and the matching reason
 * text on the refund activity, then showing that text in the reason field.
 */
package app.order.listener;

import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.order.ApplyRefundActivity;

public class ApplyRefundReasonListener implements ReasonSelectDialog.OnReasonSelectListener {
    public final ApplyRefundActivity activity;

    public ApplyRefundReasonListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(int reasonIndex) {
        ApplyRefundActivity.setReasonIndex(activity, reasonIndex);
        // reasonIndex must be a valid position in the activity's reason list, or get throws.
        ApplyRefundActivity.setReason(activity, ApplyRefundActivity.getReasons(activity).get(reasonIndex));
        activity.tv_refund_reason.setText(ApplyRefundActivity.getReason(activity));
    }
}
