/*
 * Handles a NewerGiftDialog submit response: success toasts the server message and calls
 * loadGifts() to refresh the dialog's list, failure toasts the error text, and completion does
 * nothing.
 */
package app.ui;

import com.example.common.bean.BaseResponseData;
import com.example.common.widget.NewerGiftDialog;

import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;

public class NewerGiftSubmitCallback implements ResponseCallback {
  public final NewerGiftDialog dialog;
  
  public NewerGiftSubmitCallback(NewerGiftDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onData(int code, BaseResponseData baseModel) {
    ToastUtil.show(baseModel.getMsg());
    dialog.loadGifts();
  }
  
  @Override
  public void onError(int code, String error) {
    ToastUtil.show(error);
  }
  
  @Override
  public void onComplete() {
  
  }
}
