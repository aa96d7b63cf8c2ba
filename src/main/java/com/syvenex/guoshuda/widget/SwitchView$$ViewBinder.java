/*
 * ButterKnife binder for SwitchView with the same shape as the pay dialog binder. bind finds the
 * required layout_bg and btn_add_cart views in source, casts them and assigns them to the target.
 * The returned unbinder nulls both fields exactly once.
 */
package com.syvenex.guoshuda.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

public class SwitchView$$ViewBinder<T extends SwitchView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.layout_bg = finder.castView(view, R.id.layout_bg, "field 'layout_bg'");
    view = finder.findRequiredView(source, R.id.btn_add_cart, "field 'btn_add_cart'");
    target.btn_add_cart = finder.castView(view, R.id.btn_add_cart, "field 'btn_add_cart'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SwitchView> implements Unbinder {
    /**
     * Becomes null after the first unbind; a second call throws IllegalStateException.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Must list every field that bind assigns, so adding a binding above needs a matching null
     * here.
     */
    protected void unbind(T target) {
      target.layout_bg = null;
      target.btn_add_cart = null;
    }
  }
}
