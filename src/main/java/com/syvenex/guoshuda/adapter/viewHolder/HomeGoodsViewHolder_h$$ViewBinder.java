/*
 * Connects the views of a HomeGoodsViewHolder_h to its annotated fields through ButterKnife and
 * returns an Unbinder that clears them again. bind first creates the InnerUnbinder around the
 * target. It then looks up each id in the source with the Finder, casts the view to the field's
 * type and stores it on the target. The fields are written directly, so they must stay visible to
 * this package, and unbind may run only once per bind.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class HomeGoodsViewHolder_h$$ViewBinder<T extends HomeGoodsViewHolder_h> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup so that the returned Unbinder holds the same target whose
        // fields are filled below; if a lookup throws, no Unbinder is returned.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string names the field in the error raised when the id is missing from
        // the source or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'");
        target.iv_home_goods_photo = finder.castView(view, R.id.iv_home_goods_photo, "field 'iv_home_goods_photo'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_name, "field 'tv_home_goods_name'");
        target.tv_home_goods_name = finder.castView(view, R.id.tv_home_goods_name, "field 'tv_home_goods_name'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_price, "field 'tv_home_goods_price'");
        target.tv_home_goods_price = finder.castView(view, R.id.tv_home_goods_price, "field 'tv_home_goods_price'");
        view = finder.findRequiredView(source, R.id.tv_home_goods_price_old, "field 'tv_home_goods_price_old'");
        target.tv_home_goods_price_old = finder.castView(view, R.id.tv_home_goods_price_old, "field 'tv_home_goods_price_old'");
        view = finder.findRequiredView(source, R.id.ivb_add_to, "field 'ivb_add_to'");
        target.ivb_add_to = finder.castView(view, R.id.ivb_add_to, "field 'ivb_add_to'");
        view = finder.findRequiredView(source, R.id.view_sale_out_top, "field 'view_sale_out_top'");
        target.view_sale_out_top = finder.castView(view, R.id.view_sale_out_top, "field 'view_sale_out_top'");
        // view_sale_out is declared as a plain View, so the found view is stored without castView.
        view = finder.findRequiredView(source, R.id.view_sale_out, "field 'view_sale_out'");
        target.view_sale_out = view;
        return unbinder;
    }

    /**
     * Protected and not final, so a subclass can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends HomeGoodsViewHolder_h> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first call, so a second unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls all seven bound fields so the holder no longer references the row's views; a field
         * added to bind needs a matching line here.
         */
        protected void unbind(T target) {
            target.iv_home_goods_photo = null;
            target.tv_home_goods_name = null;
            target.tv_home_goods_price = null;
            target.tv_home_goods_price_old = null;
            target.ivb_add_to = null;
            target.view_sale_out_top = null;
            target.view_sale_out = null;
        }
    }
}
