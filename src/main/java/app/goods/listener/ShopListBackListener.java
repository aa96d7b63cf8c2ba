package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.ShopListActivity;

/**
 * Back button for the shop list screen; a click closes the activity.
 */
public class ShopListBackListener implements View.OnClickListener {

    private final ShopListActivity activity;

    public ShopListBackListener(ShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
