package app.user.listener2;

import android.net.Uri;
import android.util.Log;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

import b.b.G;
import f.v.a.d.c_2;

import java.util.List;

public class BecomeSupplierSelectListener implements c_2 {

    public final BecomeSupplierActivity activity;

    public BecomeSupplierSelectListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G List<Uri> uriList, @G List<String> pathList) {
        // Selected items are only logged. The uri list is not used here.
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
