/*
 * For PickUpTimeSelectDialog, KEYCODE_BACK returns true so back events are consumed and the dialog
 * stays open; any other key returns false.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.common.widget.PickUpTimeSelectDialog;

public class PickUpTimeKeyListener implements DialogInterface.OnKeyListener {
  public final PickUpTimeSelectDialog dialog;
  
  public PickUpTimeKeyListener(PickUpTimeSelectDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode,
                       KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return false;
  }
}
