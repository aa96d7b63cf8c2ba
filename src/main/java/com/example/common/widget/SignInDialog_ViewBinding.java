/*
 * Looks up SignInDialog's three views by id, assigns them to its fields, and clears them again in
 * unbind.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class SignInDialog_ViewBinding implements Unbinder {
    public SignInDialog target;

    @UiThread
    public SignInDialog_ViewBinding(SignInDialog target) {
        // Searches the dialog window's decor view, so the content must already be added.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInDialog_ViewBinding(SignInDialog target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a
        // different type.
        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.rcv_home_classify = Utils.findRequiredViewAsType(source, R.id.rcv_home_classify, "field 'rcv_home_classify'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignInDialog target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated call fail at the check above.
        this.target = null;

        target.btn_ok = null;
        target.iv_close = null;
        target.rcv_home_classify = null;
    }
}
