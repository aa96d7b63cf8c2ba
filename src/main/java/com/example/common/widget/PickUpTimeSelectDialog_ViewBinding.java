/*
 * Fills the time dialog's two list views and its confirm view by id, and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, so it only works once the layout has
 * been added. A missing id or a mismatched view type makes the lookup fail.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class PickUpTimeSelectDialog_ViewBinding implements Unbinder {
  public PickUpTimeSelectDialog target;

  @UiThread
  public PickUpTimeSelectDialog_ViewBinding(PickUpTimeSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpTimeSelectDialog_ViewBinding(PickUpTimeSelectDialog target, View source) {
    this.target = target;

    target.rcv_classify = Utils.findRequiredViewAsType(source, R.id.rcv_classify, "field 'rcv_classify'", RecyclerView.class);
    target.rcv_classify_child = Utils.findRequiredViewAsType(source, R.id.rcv_classify_child, "field 'rcv_classify_child'", RecyclerView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTimeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.rcv_classify = null;
    target.rcv_classify_child = null;
    target.btn_ok = null;
  }
}
