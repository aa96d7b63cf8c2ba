/*
 * Binds AddressViewHolder's four view fields through Butter Knife. bind looks up each id in the
 * source, casts the view into the matching field and returns an Unbinder. Calling that Unbinder
 * later sets the same four fields back to null. The ids and field types here must match the
 * holder's @BindView declarations.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class AddressViewHolder$$ViewBinder<T extends com.syvenex.guoshuda.adapter.viewHolder.AddressViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing one of these ids fails at bind time instead of
    // leaving a null field. The string names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_def, "field 'tv_def'");
    target.tv_def = (TextView) finder.castView(view, R.id.tv_def, "field 'tv_def'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'tv_memo'");
    target.tv_memo = (TextView) finder.castView(view, R.id.tv_memo, "field 'tv_memo'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'iv_edit'");
    target.iv_edit = (ImageView) finder.castView(view, R.id.iv_edit, "field 'iv_edit'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply an unbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.syvenex.guoshuda.adapter.viewHolder.AddressViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields once and then drops the target reference. A second call finds null and
     * throws instead of clearing twice.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, keeping the two methods in step.
     */
    protected void unbind(T target) {
      target.tv_def = null;
      target.tv_address = null;
      target.tv_memo = null;
      target.iv_edit = null;
    }
  }
}
