/*
 * Response handler for the goods list request: turns the payload into GoodsBean objects, stores
 * them on the dialog, selects the first one, hands the list to the dialog's adapter and then
 * refreshes the goods info. Errors are shown as a toast.
 */
package app.ui;

import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.BuyGoodsPreDialog;

import com.alibaba.fastjson.JSON;
import app.common.ui.ToastUtil;
import app.network.api.ResponseCallback;

public class GoodsListCallback implements ResponseCallback {  // 商品列表回调

    public final BuyGoodsPreDialog dialog;

    public GoodsListCallback(BuyGoodsPreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onData(int code, BaseResponseData data) {
        // The payload is written back to JSON text and parsed again, turning whatever generic
        // structure it holds into a typed list.
        BuyGoodsPreDialog.setGoodsList(dialog, JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class));  // 解析商品列表
        if(BuyGoodsPreDialog.getGoodsList(dialog) != null && BuyGoodsPreDialog.getGoodsList(dialog).size() > 0) {
            BuyGoodsPreDialog.getGoodsList(dialog).get(0).setSelected(true);  // 默认选择第一个商品
            BuyGoodsPreDialog.setSelectedGoods(dialog, BuyGoodsPreDialog.getGoodsList(dialog).get(0));  // 设置选中的商品
            BuyGoodsPreDialog.getGoodsAdapter(dialog).setItems(BuyGoodsPreDialog.getGoodsList(dialog));  // 设置适配器数据
            BuyGoodsPreDialog.getGoodsAdapter(dialog).notifyDataSetChanged();  // 通知适配器更新
        }
        // Runs even when the list is null or empty; the adapter then keeps whatever items it
        // already had.
        BuyGoodsPreDialog.refreshGoodsInfoOf(dialog);  // 刷新商品信息
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
    }
}
