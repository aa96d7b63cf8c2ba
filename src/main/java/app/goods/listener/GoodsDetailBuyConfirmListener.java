/*
 * Confirm handler for the buy pre-dialog that turns a confirmation into an assist request for the
 * chosen goods. Cancel does nothing.
 */
package app.goods.listener;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.BuyGoodsPreDialog;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class GoodsDetailBuyConfirmListener implements BuyGoodsPreDialog.OnGoodsPreDialogListener {

    private final GoodsDetailActivity activity;

    public GoodsDetailBuyConfirmListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(GoodsBean goods) {
        // Nothing is sent unless the activity holds an assistance status. The request carries 1,
        // the goods' main category and its id.
        if (GoodsDetailActivity.getAssistanceStatus(activity) != null) {
            GoodsDetailActivity.callRequestAssist(activity, 1, goods.getMainCategory(), goods.getGoodsId());
        }
    }

    @Override
    public void onCancel() {

    }
}
