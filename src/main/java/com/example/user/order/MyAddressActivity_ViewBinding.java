/*
 * Looks up the four views of MyAddressActivity by resource id and stores them in its public
 * fields, and clears them again on unbind. A binding keeps its activity until unbind, which may
 * run only once.
 */
package com.example.user.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

import ezy.ui.layout.LoadingLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
    public MyAddressActivity target;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so a layout mismatch fails at bind time.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.rcv_address = Utils.findRequiredViewAsType(source, R.id.rcv_address, "field 'rcv_address'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.top_bar = null;
        target.rcv_address = null;
        target.mLoadingLayout = null;
        target.btn_add = null;
    }
}
