/*
 * Gesture handler for the selected goods item on the mine screen. A double tap opens a goods
 * dialog for the selected goods only when AppPrefs reports a chief account. A confirmed single tap
 * opens the goods-detail route with that goods id.
 */
package app.user.mine.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.user.fragment.MineFragment;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MineFragment fragment;

    public MineGestureListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (AppPrefs.isChief()) {
            DialogFactory.showGoodsDialog(fragment.getActivity(), MineFragment.getSelectedGoods(fragment));
        }
        // Returning false tells the GestureDetector that the event was not consumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // This fires only after the double-tap timeout passes without a second tap, so a double
        // tap does not also open the detail screen.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", MineFragment.getSelectedGoods(fragment).getGoodsId())
                .navigation();
        return false;
    }
}
