/*
 * Gesture listener for the cart list. Both gestures act on whatever goods item
 * CartFragment.getTouchedGoods returns at the moment the gesture is recognized.
 */
package app.fragment.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Double tap shows the goods dialog to chiefs; single tap opens the goods detail page.
 */
public class CartGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final CartFragment fragment;

    public CartGestureListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap does nothing for users for whom AppPrefs.isChief() is false.
        if (AppPrefs.isChief()) {
            DialogFactory.showGoodsDialog(fragment.getActivity(), CartFragment.getTouchedGoods(fragment));
        }
        // Returning false reports the event as not consumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The item's goodsId goes to the detail route as an int extra named goodsId.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", CartFragment.getTouchedGoods(fragment).getGoodsId())
                .navigation();
        return false;
    }
}
