/*
 * Binds the address screen's four views onto MyAddressActivity's fields, after the base binder has
 * bound its own, and clears them again on unbind. Each lookup goes through findRequiredView. A
 * layout missing any of these ids therefore fails during bind, and the message names the field.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

import ezy.ui.layout.LoadingLayout;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    protected MyAddressActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new MyAddressActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The base binder runs first, so the base activity's views are set before these four.
        MyAddressActivity$$ViewBinder.InnerUnbinder<T> unbinder = (MyAddressActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
        target.top_bar = (TopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.rcv_address = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_address, "field 'rcv_address'"), R.id.rcv_address, "field 'rcv_address'");
        // The loading field is bound from R.id.loading, whose name differs from the field's own
        // name.
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoadingLayout'"), R.id.loading, "field 'mLoadingLayout'");
        target.btn_add = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'"), R.id.btn_add, "field 'btn_add'");
        return unbinder;
    }

    protected static class InnerUnbinder<T extends MyAddressActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // The base fields are released first, then this screen's four fields are nulled so the
            // activity no longer holds its views.
            super.unbind(target);
            target.top_bar = null;
            target.rcv_address = null;
            target.mLoadingLayout = null;
            target.btn_add = null;
        }
    }
}
