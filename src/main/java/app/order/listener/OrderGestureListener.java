/*
 * Gesture callbacks for the order-list fragment. A confirmed single tap opens the goods-detail
 * screen through ARouter, and a double tap may show a goods dialog. Both gestures read the goods
 * currently selected in MyOrderFragment.
 */
package app.order.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.user.order.MyOrderFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;

public class OrderGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MyOrderFragment fragment;

    public OrderGestureListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The goods dialog opens only when AppPrefs.isChief() holds. Otherwise a double tap does
        // nothing.
        if (AppPrefs.isChief()) {
            DialogFactory.showGoodsDialog(fragment.getActivity(), MyOrderFragment.getSelectedGoods(fragment));
        }
        // Returning false leaves the double tap unconsumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The selected goods' id is passed as goodsId. Because this is a confirmed single tap, it
        // does not fire for the first tap of a double tap.
        ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", MyOrderFragment.getSelectedGoods(fragment).getGoodsId()).navigation();
        return false;
    }
}
