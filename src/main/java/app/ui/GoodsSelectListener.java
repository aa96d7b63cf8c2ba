/*
 * Selection handler for the goods list: marks only the item at the given position as selected,
 * stores it as the dialog's chosen goods, redraws the list and refreshes the goods info.
 */
package app.ui;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.BuyGoodsPreDialog;

import app.callback.PageLoadCallback;

import java.util.List;

public class GoodsSelectListener implements PageLoadCallback<GoodsBean> {  // 商品选择监听器

    public final BuyGoodsPreDialog dialog;

    public GoodsSelectListener(BuyGoodsPreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageLoaded(int position, List<GoodsBean> data) {
        for (GoodsBean bean : data) {  // 重置选择状态
            bean.setSelected(false);
        }
        // position must index into data, or get throws IndexOutOfBoundsException.
        data.get(position).setSelected(true);  // 选择指定位置的商品
        BuyGoodsPreDialog.setSelectedGoods(dialog, data.get(position));  // 设置选中的商品
        // Only notifies; the new flags show only if data holds the same bean objects the adapter
        // displays.
        BuyGoodsPreDialog.getGoodsAdapter(dialog).notifyDataSetChanged();  // 通知适配器更新
        BuyGoodsPreDialog.refreshGoodsInfoOf(dialog);  // 刷新商品信息
    }
}
