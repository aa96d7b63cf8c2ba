/*
 * Tap handling for goods items on the first-level category screen. Both handlers use the goods
 * that the activity records as selected. A confirmed single tap routes to
 * "/app/goodsdetailactivity" through ARouter, and a double tap may open the goods dialog.
 */
package app.goods.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.goods.GoodsFirstCategoryActivity;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsFirstCategoryGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final GoodsFirstCategoryActivity activity;

    public GoodsFirstCategoryGestureListener(GoodsFirstCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Double tap opens the goods dialog only when AppPrefs.isChief() is true; otherwise it does
     * nothing.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (AppPrefs.isChief())
            DialogFactory.showGoodsDialog(activity, GoodsFirstCategoryActivity.getSelectedGoods(activity));

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // getSelectedGoods must already hold the touched item. Its goodsId travels as the int
        // extra "goodsId", which is the same key the other goods screens use.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", GoodsFirstCategoryActivity.getSelectedGoods(activity).getGoodsId())
                .navigation();
        return false;
    }

}
