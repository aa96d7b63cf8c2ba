/*
 * Fills the note dialog's four public view fields by id, including the LollipopWebView, and nulls
 * them on unbind. The one-argument form searches the window's decor view, so the layout must
 * already be attached. A missing id or a view of the wrong type makes the lookup fail.
 */
package com.example.common.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class NoteDialog_ViewBinding implements Unbinder {
  public NoteDialog target;

  @UiThread
  public NoteDialog_ViewBinding(NoteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDialog_ViewBinding(NoteDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopWebView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDialog target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.webView = null;
    target.btn_cancel = null;
    target.btn_ok = null;
  }
}
