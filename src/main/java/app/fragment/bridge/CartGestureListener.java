package app.fragment.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import f.a.a.a.b.a_2;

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
        if (AppPrefs.isChief()) {
            DialogFactory.showGoodsDialog(fragment.getActivity(), CartFragment.getTouchedGoods(fragment));
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        a_2.f().a("/app/goodsdetailactivity")
                .withInt("goodsId", CartFragment.getTouchedGoods(fragment).getGoodsId())
                .navigation();
        return false;
    }
}
