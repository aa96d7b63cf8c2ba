/*
 * When the fly animation ends, clears the first-level category activity's fly image by setting it
 * to null, so the finished view is not held.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsFirstCategoryActivity;

import app.market.fly.FlyAnimation;

public class GoodsFirstCategoryRefreshCallback implements FlyAnimation.EndCallback {

    private final GoodsFirstCategoryActivity activity;

    public GoodsFirstCategoryRefreshCallback(GoodsFirstCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        GoodsFirstCategoryActivity.setFlyImage(activity, null);
    }
}
