/*
 * Dialog callback on the goods detail screen. Positive finishes the activity. Negative leaves it
 * open and navigates through ARouter to "/app/mainactivity" with the int extra currentIndex set to
 * 2.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailLoginDialogListener implements DialogFactory.ButtonCallback {

    private final GoodsDetailActivity activity;

    public GoodsDetailLoginDialogListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 2).navigation();
    }
}
