package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.ui.dialog.DialogFactory;
import f.a.a.a.b.a_2;

/**
 * Positive closes the detail page; negative goes to the main screen.
 */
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
        // Sends currentIndex 2 and leaves the detail page open underneath.
        a_2.f().a("/app/mainactivity").withInt("currentIndex", 2).navigation();
    }
}
