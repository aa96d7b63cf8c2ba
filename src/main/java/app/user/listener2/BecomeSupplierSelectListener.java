/*
 * Picker selection listener for the supplier screen that logs the selected file paths at error
 * level. It neither stores nor forwards the URIs or the paths.
 */
package app.user.listener2;

import android.net.Uri;
import android.util.Log;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

import androidx.annotation.NonNull;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public class BecomeSupplierSelectListener implements OnSelectedListener {

    public final BecomeSupplierActivity activity;

    public BecomeSupplierSelectListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
