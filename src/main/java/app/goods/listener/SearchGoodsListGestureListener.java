/*
 * Tap handling for goods on the search results screen. Both handlers read the goods that the
 * activity recorded as touched. A confirmed single tap routes to "/app/goodsdetailactivity"
 * through ARouter, and a double tap may open the goods dialog.
 */
package app.goods.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;

import app.config2.AppPrefs;
import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Double tap opens the goods dialog only when AppPrefs.isChief() is true; otherwise it does
 * nothing.
 */
public class SearchGoodsListGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final SearchGoodsListActivity activity;

    public SearchGoodsListGestureListener(SearchGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (AppPrefs.isChief())
            DialogFactory.showGoodsDialog(activity, SearchGoodsListActivity.getTouchedGoods(activity));

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // getTouchedGoods must already hold the touched item. Its goodsId becomes the int extra
        // "goodsId" for the detail screen.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", SearchGoodsListActivity.getTouchedGoods(activity).getGoodsId())
                .navigation();

        return false;
    }
}
