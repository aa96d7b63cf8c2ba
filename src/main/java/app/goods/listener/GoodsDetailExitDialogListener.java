/*
 * Exit dialog callback: the positive button closes the goods detail screen by finishing the
 * activity. The negative button leaves the screen open and does nothing.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.ui.dialog.DialogFactory;

public class GoodsDetailExitDialogListener implements DialogFactory.ButtonCallback {

    private final GoodsDetailActivity activity;

    public GoodsDetailExitDialogListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {
    }
}
