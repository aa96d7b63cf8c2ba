/*
 * Binds EvaluateImageViewHolder's root layout and its two image views through Butter Knife Finder
 * lookups by id. It returns an Unbinder that nulls the same three fields when unbind is called
 * once. A second unbind throws, because the target reference is dropped after the first.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class EvaluateImageViewHolder$$ViewBinder<T extends com.syvenex.guoshuda.adapter.viewHolder.EvaluateImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup, so the layout must contain every one of these ids. castView also checks
    // that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.iv_iamge, "field 'iv_iamge'");
    target.iv_iamge = (ImageView) finder.castView(view, R.id.iv_iamge, "field 'iv_iamge'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = (ImageView) finder.castView(view, R.id.iv_close, "field 'iv_close'");
    return unbinder;
  }

  /**
   * Separate from bind, so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.syvenex.guoshuda.adapter.viewHolder.EvaluateImageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check turns a repeated unbind into an IllegalStateException instead of a silent
     * no-op.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the same three fields that bind assigns.
     */
    protected void unbind(T target) {
      target.root = null;
      target.iv_iamge = null;
      target.iv_close = null;
    }
  }
}
