/*
 * Binds and releases the three views that AssistanceOrderFragment reads. The constructor finds
 * each view by id under the given root and assigns it to the fragment's field; unbind nulls those
 * fields and the target.
 */
package com.example.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class AssistanceOrderFragment_ViewBinding implements Unbinder {


    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    public AssistanceOrderFragment target;


    @UiThread
    public AssistanceOrderFragment_ViewBinding(AssistanceOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another class, and
        // its message names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistanceOrderFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRefreshLayout = null;
        target.rcl_list = null;
        target.mLoadingLayout = null;
    }
}
