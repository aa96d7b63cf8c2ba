/*
 * Back control for the category screen: any click finishes GoodsCategoryActivity, returning to the
 * screen beneath it.
 */
package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.GoodsCategoryActivity;

public class GoodsCategoryBackListener implements View.OnClickListener {

    private final GoodsCategoryActivity activity;

    public GoodsCategoryBackListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
