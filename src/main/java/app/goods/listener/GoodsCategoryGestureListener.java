/*
 * Tap handling for goods items on the category screen. Both handlers act on the goods that the
 * activity currently records as selected. A confirmed single tap opens the goods detail route
 * through ARouter. A double tap may open the goods dialog.
 */
package app.goods.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.goods.GoodsCategoryActivity;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Double tap opens the goods dialog only when AppPrefs.isChief() is true; otherwise it does
 * nothing.
 */
public class GoodsCategoryGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final GoodsCategoryActivity activity;

    public GoodsCategoryGestureListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (AppPrefs.isChief())
            DialogFactory.showGoodsDialog(activity, GoodsCategoryActivity.getSelectedGoods(activity));

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // getSelectedGoods must already hold the touched item when the tap is confirmed. Its
        // goodsId is passed as the int extra "goodsId".
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", GoodsCategoryActivity.getSelectedGoods(activity).getGoodsId())
                .navigation();
        return false;
    }
}
