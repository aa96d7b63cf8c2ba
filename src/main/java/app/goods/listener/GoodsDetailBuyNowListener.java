/*
 * Confirm handler for the buy pre-dialog that passes the confirmed goods straight to the
 * activity's group-buy request. Unlike the assist handler, it checks no stored status first.
 * Cancel does nothing.
 */
package app.goods.listener;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.BuyGoodsPreDialog;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class GoodsDetailBuyNowListener implements BuyGoodsPreDialog.OnGoodsPreDialogListener {

    private final GoodsDetailActivity activity;

    public GoodsDetailBuyNowListener(GoodsDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(GoodsBean goods) {
        GoodsDetailActivity.callRequestGroupBuy(activity, goods);
    }

    @Override
    public void onCancel() {

    }

}
