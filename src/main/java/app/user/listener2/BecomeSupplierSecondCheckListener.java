package app.user.listener2;

import android.util.Log;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;

import f.v.a.d.a_2;

public class BecomeSupplierSecondCheckListener implements a_2 {

    public final BecomeSupplierActivity activity;

    public BecomeSupplierSecondCheckListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isChecked) {
        // Only logs the check state. Nothing else changes.
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
