/*
 * Called by the Matisse picker when the selection changes on the supplier screen. It only logs the
 * selected file paths at error level and keeps nothing.
 */
package app.user.listener2;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public class SupplierSelectListener implements OnSelectedListener {
    public final BecomeSupplierActivity activity;
    
    public SupplierSelectListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
