/*
 * Fills a NewerGiftDialog's goods list from a network response: the data is serialized to JSON
 * with fastjson and parsed back as GoodsBean items, which replace dialog.goods, decide whether
 * tv_empty shows and go to the dialog's adapter. Errors are shown as a toast; completion does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.NewerGiftDialog;

import com.alibaba.fastjson.JSON;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;

public class NewerGiftGoodsCallback implements ResponseCallback {
  public final NewerGiftDialog dialog;
  
  public NewerGiftGoodsCallback(NewerGiftDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onData(int code, BaseResponseData baseModel) {
    if (dialog.goods != null) {
      dialog.goods.clear();
    }
    String json = JSON.toJSONString(baseModel.getData());
    dialog.goods = JSON.parseArray(json, GoodsBean.class);
    // A null or empty parsed list shows tv_empty; otherwise it is hidden.
    if (dialog.goods == null || dialog.goods.size() == 0) {
      dialog.tv_empty.setVisibility(View.VISIBLE);
    } else {
      dialog.tv_empty.setVisibility(View.GONE);
    }
    NewerGiftDialog.getAdapter(dialog).setItems(dialog.goods);
    NewerGiftDialog.getAdapter(dialog).notifyDataSetChanged();
  }
  
  @Override
  public void onError(int code, String error) {
    ToastUtil.show(error);
  }
  
  @Override
  public void onComplete() {
  
  }
}
