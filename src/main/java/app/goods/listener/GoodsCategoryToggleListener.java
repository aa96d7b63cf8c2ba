/*
 * Click handler that flips the saved preference for a staggered-grid recommendation list and then
 * has the category activity reset its recycler.
 */
package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.GoodsCategoryActivity;

import app.config2.AppPrefs;

public class GoodsCategoryToggleListener implements View.OnClickListener {

    private final GoodsCategoryActivity activity;

    public GoodsCategoryToggleListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.saveRecommendListStaggeredGridOpen(!AppPrefs.isRecommendListStaggeredGridOpen());
        activity.resetRecycler();
    }
}
