/*
 * Returning true for KEYCODE_BACK marks the event handled, so back presses and releases never
 * reach NoteDialog's default cancel handling; every other key returns false.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.common.widget.NoteDialog;

/**
 * 拦截返回键
 */
public class NoteDialogKeyListener implements DialogInterface.OnKeyListener {
  public final NoteDialog dialog;
  
  public NoteDialogKeyListener(NoteDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public boolean onKey(DialogInterface dialogInterface,
                       int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return false;
  }
}
