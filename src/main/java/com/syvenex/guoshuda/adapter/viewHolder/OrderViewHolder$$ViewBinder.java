/*
 * Links each view field of an OrderViewHolder to the view with the matching resource id in a
 * source, and clears those fields again on request. bind looks up all nine views as required
 * views, casts each to its field's type, assigns it to the target and returns an InnerUnbinder
 * that holds the target. Calling unbind on that object nulls the same nine fields and drops its
 * target reference. bind must therefore come before unbind, and unbind works only once.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class OrderViewHolder$$ViewBinder<T extends OrderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the source has no view with this id, and castView fails if the
    // view is not of the field's type; the field-name string names the field in those errors.
    target.tv_order_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'"), R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'"), R.id.tv_order_status, "field 'tv_order_status'");
    target.iv_current_order_image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_current_order_image, "field 'iv_current_order_image'"), R.id.iv_current_order_image, "field 'iv_current_order_image'");
    target.tv_order_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_title, "field 'tv_order_title'"), R.id.tv_order_title, "field 'tv_order_title'");
    target.tv_order_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_count, "field 'tv_order_count'"), R.id.tv_order_count, "field 'tv_order_count'");
    target.tv_order_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price'"), R.id.tv_order_price, "field 'tv_order_price'");
    target.tv_order_cancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tv_order_cancel'"), R.id.tv_order_cancel, "field 'tv_order_cancel'");
    // Both buttons must be Button views in the layout, not just any View, or the cast fails.
    target.btn_1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_1, "field 'btn_1'"), R.id.btn_1, "field 'btn_1'");
    target.btn_2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_2, "field 'btn_2'"), R.id.btn_2, "field 'btn_2'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns; being protected, a subclass can override it
     * to clear more.
     */
    protected void unbind(T target) {
      target.tv_order_time = null;
      target.tv_order_status = null;
      target.iv_current_order_image = null;
      target.tv_order_title = null;
      target.tv_order_count = null;
      target.tv_order_price = null;
      target.tv_order_cancel = null;
      target.btn_1 = null;
      target.btn_2 = null;
    }
  }
}
