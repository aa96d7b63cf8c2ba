/*
 * Binds the sixteen views of an OrderGoodsViewHolder row to the holder's fields and returns an
 * Unbinder that nulls them all. These include the SwipeLayout, its bottom_wrapper, the count
 * stepper and the sold-out overlays. bind walks the ids one by one, passing each findRequiredView
 * result to castView, whose return type follows from the assigned field. A LinearLayout field
 * therefore needs a LinearLayout under that id in the layout. Fields are written directly, so they
 * must stay visible to this package, and unbind may run only once.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.daimajia.swipe.SwipeLayout;
import com.syvenex.guoshuda.R;

public class OrderGoodsViewHolder$$ViewBinder<T extends OrderGoodsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first and returned last; a failed lookup throws before the return, and the
        // fields assigned so far stay set on the target.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string names the field in the error raised when the id is absent or the
        // view cannot be cast.
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
        view = finder.findRequiredView(source, R.id.bottom_wrapper, "field 'bottom_wrapper'");
        target.bottom_wrapper = finder.castView(view, R.id.bottom_wrapper, "field 'bottom_wrapper'");
        view = finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
        target.layout_content = finder.castView(view, R.id.layout_content, "field 'layout_content'");
        view = finder.findRequiredView(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'");
        target.iv_home_goods_photo = finder.castView(view, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'");
        target.tv_home_goods_name = finder.castView(view, R.id.tv_home_goods_name, "field 'tv_home_goods_name'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'");
        target.tv_home_goods_price = finder.castView(view, R.id.tv_home_goods_price, "field 'tv_home_goods_price'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_price_old, "field 'tv_home_goods_price_old'");
        target.tv_home_goods_price_old = finder.castView(view, R.id.tv_home_goods_price_old, "field 'tv_home_goods_price_old'");
        view = finder.findRequiredView(source, R.id.iv_home_goods_check, "field 'iv_home_goods_check'");
        target.iv_home_goods_check = finder.castView(view, R.id.iv_home_goods_check, "field 'iv_home_goods_check'");
        view = finder.findRequiredView(source, R.id.iv_add_to, "field 'iv_add_to'");
        target.iv_add_to = finder.castView(view, R.id.iv_add_to, "field 'iv_add_to'");
        view = finder.findRequiredView(source, R.id.layout_count_change, "field 'layout_count_change'");
        target.layout_count_change = finder.castView(view, R.id.layout_count_change, "field 'layout_count_change'");
        view = finder.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce'");
        target.iv_reduce = finder.castView(view, R.id.iv_reduce, "field 'iv_reduce'");
        view = finder.findRequiredView(source, R.id.iv_plus, "field 'iv_plus'");
        target.iv_plus = finder.castView(view, R.id.iv_plus, "field 'iv_plus'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tv_goods_count'");
        target.tv_goods_count = finder.castView(view, R.id.tv_goods_count, "field 'tv_goods_count'");
        view = finder.findRequiredView(source, R.id.view_sale_out_top, "field 'view_sale_out_top'");
        target.view_sale_out_top = finder.castView(view, R.id.view_sale_out_top, "field 'view_sale_out_top'");
        // view_sale_out is a plain View field, so the found view is assigned without castView.
        view = finder.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
        target.view_sale_out = view;
        return unbinder;
    }

    /**
     * Protected and not final, so a subclass may override it to supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target from bind until unbind; the generic bound lets unbind(T) write the
     * OrderGoodsViewHolder fields directly.
     */
    protected static class InnerUnbinder<T extends OrderGoodsViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so repeating the call throws
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Sets all sixteen bound fields to null, mirroring bind, so the holder no longer
         * references the row's views; a field added to bind needs a matching line here.
         */
        protected void unbind(T target) {
            target.swipeLayout = null;
            target.bottom_wrapper = null;
            target.layout_content = null;
            target.iv_home_goods_photo = null;
            target.tv_home_goods_name = null;
            target.tv_home_goods_price = null;
            target.tv_home_goods_price_old = null;
            target.iv_home_goods_check = null;
            target.iv_add_to = null;
            target.layout_count_change = null;
            target.iv_reduce = null;
            target.iv_plus = null;
            target.tv_count = null;
            target.tv_goods_count = null;
            target.view_sale_out_top = null;
            target.view_sale_out = null;
        }
    }
}
