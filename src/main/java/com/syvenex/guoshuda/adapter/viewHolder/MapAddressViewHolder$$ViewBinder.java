/*
 * Binds tv_name and tv_address of a MapAddressViewHolder from its source view and returns an
 * Unbinder that sets both back to null. Each id is looked up with findRequiredView and cast by
 * castView, whose return type is inferred from the TextView field it is assigned to.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class MapAddressViewHolder$$ViewBinder<T extends MapAddressViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Keeps the target between bind and unbind; calling unbind again after the target has been
     * cleared throws IllegalStateException.
     */
    protected static class InnerUnbinder<T extends MapAddressViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clearing both fields drops the holder's references to the row's views.
         */
        protected void unbind(T target) {
            target.tv_name = null;
            target.tv_address = null;
        }
    }
}
