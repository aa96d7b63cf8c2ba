/*
 * Binds the activity's annotated view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * another type. unbind sets every field and the target to null, and a second call throws.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ProfitDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; this is how a repeated unbind is detected.
	 */
	public ProfitDetailsActivity target;

	@UiThread
	public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target, View source) {
		this.target = target;

		target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
		target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
		target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
		target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
	}

	/**
	 * After this call the activity's bound view fields are null, so its code must not use them.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ProfitDetailsActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.top_bar = null;
		target.mRefreshLayout = null;
		target.rcl_list = null;
		target.mLoadingLayout = null;
		target.tv_startTime = null;
		target.tv_endTime = null;

	}
}
