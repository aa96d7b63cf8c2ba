/*
 * Selection listener for the Matisse picker on the refund screen. It only logs the chosen file
 * paths at error level. Neither list is stored or passed to the activity.
 */
package app.order.listener;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.user.order.ApplyRefundActivity;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public class ApplyRefundSelectListener implements OnSelectedListener {
    public final ApplyRefundActivity activity;

    public ApplyRefundSelectListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
