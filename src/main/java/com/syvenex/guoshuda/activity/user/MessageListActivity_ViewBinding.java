/*
 * Binds the views of MessageListActivity's layout to the activity's public fields, and later
 * clears them. The one-argument constructor searches under the window's decor view, while the
 * two-argument one searches under any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type.
 * unbind nulls the held target before the fields, so it may run only once.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
    public MessageListActivity target;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // The decor view holds the layout only after the content view is set, so binding earlier
        // makes these required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_message = Utils.findRequiredViewAsType(source, R.id.rcv_message, "field 'rcv_message'", RecyclerView.class);
        // The resource id is loading while the field is mLoadingLayout; the quoted text names the
        // field, so a failed lookup reports the field rather than the id.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first is what makes a second unbind hit the check above and throw,
        // instead of nulling the fields again.
        this.target = null;

        target.top_bar = null;
        target.mRefreshLayout = null;
        target.rcv_message = null;
        target.mLoadingLayout = null;
        target.ll_select = null;
        target.tv_select_all = null;
        target.btn_delete = null;
    }
}
