/*
 * Back control for the first-level category screen: any click finishes GoodsFirstCategoryActivity
 * and returns to the screen beneath it.
 */
package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.GoodsFirstCategoryActivity;

public class GoodsFirstCategoryBackListener implements View.OnClickListener {

    private final GoodsFirstCategoryActivity activity;

    public GoodsFirstCategoryBackListener(GoodsFirstCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
