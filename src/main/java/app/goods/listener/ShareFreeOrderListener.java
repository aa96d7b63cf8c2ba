/*
 * On confirmation, marks the goods as share-free and opens order creation for that single item.
 * Cancel does nothing.
 */
package app.goods.listener;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.BuyGoodsPreDialog;
import com.example.user.order.CreateOrderActivity;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareFreeOrderListener implements BuyGoodsPreDialog.OnGoodsPreDialogListener {

    private final GoodsDetailActivity activity;

    public ShareFreeOrderListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(GoodsBean goods) {
        List<GoodsBean> goodsBeans = new ArrayList<>();
        // The flag is set on the passed bean itself before it goes into the one-item list, so the
        // caller's object carries it too.
        goods.setShareFree(true);
        goodsBeans.add(goods);
        CreateOrderActivity.startForOneGoods(activity, goodsBeans);
    }

    @Override
    public void onCancel() {

    }
}
