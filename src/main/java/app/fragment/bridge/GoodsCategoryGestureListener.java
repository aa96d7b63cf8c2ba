/*
 * Gesture listener for goods in a category list. Both gestures act on the item
 * GoodsCategoryFragment.getSelectedGoods returns at the time the tap is recognized.
 */
package app.fragment.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.fragment.GoodsCategoryFragment;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Double tap shows the goods dialog to chiefs; single tap opens the goods detail page.
 */
public class GoodsCategoryGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GoodsCategoryFragment fragment;

    public GoodsCategoryGestureListener(GoodsCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Double taps from users for whom AppPrefs.isChief() is false are ignored.
        if (AppPrefs.isChief()) {
            DialogFactory.showGoodsDialog(fragment.getActivity(), GoodsCategoryFragment.getSelectedGoods(fragment));
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A confirmed single tap (not the first tap of a double tap) routes to the goods detail
        // page with the item's goodsId as an int extra.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", GoodsCategoryFragment.getSelectedGoods(fragment).getGoodsId())
                .navigation();
        return false;
    }
}
