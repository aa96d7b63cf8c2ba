/*
 * Checks the evaluation form and then starts the upload-and-submit flow, resetting the upload
 * index and the collected URL list before submitEvaluate runs.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import com.example.user.order.EvaluateOrderActivity;

public class EvaluateOrderSubmitListener implements View.OnClickListener {
    public final EvaluateOrderActivity activity;

    public EvaluateOrderSubmitListener(EvaluateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A size of one or less is rejected, so the image list needs at least two entries to pass.
        if (EvaluateOrderActivity.getImageList(activity).size() <= 1) {
            ToastUtil.show("请上传评价照片");
            return;
        }

        if (TextUtils.isEmpty(activity.edit_evaluate_desc.getText().toString().trim())) {
            ToastUtil.show("请填写评语");
            return;
        }

        ProgressDialogManager.show(activity, "上传图片中...");
        // The index reset and URL clear must come before submitEvaluate, or a repeated submit
        // would resume partway through the list and keep old URLs.
        EvaluateOrderActivity.setImageUploadIndex(activity, 0);
        activity.uploadedImageUrls.clear();
        EvaluateOrderActivity.submitEvaluate(activity);
    }
}
