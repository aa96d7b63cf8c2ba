/*
 * For PayDialog, KEYCODE_BACK returns true so both its down and up events are consumed and the
 * dialog stays open; any other key returns false.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.common.widget.PayDialog;

/**
 * 拦截返回键 - 支付弹窗
 */
public class PayDialogKeyListener implements DialogInterface.OnKeyListener {
  public final PayDialog dialog;
  
  public PayDialogKeyListener(PayDialog dialog) {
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
