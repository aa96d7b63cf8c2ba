/*
 * Back control for the goods list screen: any click finishes GoodsListActivity and returns to the
 * screen beneath it.
 */
package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.GoodsListActivity;

public class GoodsListBackListener implements View.OnClickListener {

    private final GoodsListActivity activity;

    public GoodsListBackListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
