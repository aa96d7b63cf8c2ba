/*
 * Links PickPositionViewHolder's four TextView fields to views found by resource id in a source,
 * and clears them again. bind fails if any required view is missing or is not a TextView, and
 * returns an InnerUnbinder holding the target. That unbinder's unbind nulls the same four fields
 * and drops the target, throwing IllegalStateException if called a second time.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class PickPositionViewHolder$$ViewBinder<T extends PickPositionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_address_dist = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_dist, "field 'tv_address_dist'"), R.id.tv_address_dist, "field 'tv_address_dist'");
    target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_address_info = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_info, "field 'tv_address_info'"), R.id.tv_address_info, "field 'tv_address_info'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PickPositionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target is what makes the check above reject a repeated unbind.
      target = null;
    }

    protected void unbind(T target) {
      target.tv_address = null;
      target.tv_address_dist = null;
      target.tv_time = null;
      target.tv_address_info = null;
    }
  }
}
