/*
 * Looks up the gift dialog's four views by id, stores them in its public fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * must already be added there. Each lookup fails when its id is missing or the found view has a
 * different type.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class NewerGiftDialog_ViewBinding implements Unbinder {
  public NewerGiftDialog target;

  @UiThread
  public NewerGiftDialog_ViewBinding(NewerGiftDialog target) {
    // The decor view holds whatever addContentView attached, so it can serve as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewerGiftDialog_ViewBinding(NewerGiftDialog target, View source) {
    this.target = target;

    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewerGiftDialog target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_ok = null;
    target.iv_close = null;
    target.tv_empty = null;
    target.rcv_goods = null;
  }
}
