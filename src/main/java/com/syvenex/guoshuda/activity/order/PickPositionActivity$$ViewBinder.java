/*
 * Binds the five view fields of a PickPositionActivity (top bar, refresh layout, list, loading
 * layout and search box) after the base binder's own binding, and nulls them on unbind. Each field
 * is found by its layout id in source, cast to the field's type and assigned. createUnbinder
 * supplies the InnerUnbinder, whose unbind runs the base unbinding before clearing these fields.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class PickPositionActivity$$ViewBinder<T extends PickPositionActivity> extends BaseActivity$$ViewBinder<T> {
    public PickPositionActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The base binding runs first, and the cast expects the unbinder it returns to be the one
        // made by createUnbinder.
        PickPositionActivity$$ViewBinder.InnerUnbinder unbinder = (PickPositionActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
        target.top_bar = (TopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        // Field and id names differ here: mRefreshLayout comes from R.id.refreshLayout, and
        // mLoadingLayout below comes from R.id.loading. Renaming a layout id means editing the
        // R.id reference, not the message string.
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.rcv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_data, "field 'rcv_data'"), R.id.rcv_data, "field 'rcv_data'");
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoadingLayout'"), R.id.loading, "field 'mLoadingLayout'");
        target.edit_goods_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_goods_name, "field 'edit_goods_name'"), R.id.edit_goods_name, "field 'edit_goods_name'");
        return unbinder;
    }

    @Override
    protected PickPositionActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new PickPositionActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PickPositionActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // The base fields are cleared first, then this screen's five.
            super.unbind(target);
            target.top_bar = null;
            target.mRefreshLayout = null;
            target.rcv_data = null;
            target.mLoadingLayout = null;
            target.edit_goods_name = null;
        }
    }
}
