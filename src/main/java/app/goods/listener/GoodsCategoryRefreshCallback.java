/*
 * When the fly animation ends, clears the category activity's fly image by setting it to null, so
 * the finished view is no longer held.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsCategoryActivity;

import app.market.fly.FlyAnimation;

public class GoodsCategoryRefreshCallback implements FlyAnimation.EndCallback {

    private final GoodsCategoryActivity activity;

    public GoodsCategoryRefreshCallback(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        GoodsCategoryActivity.setFlyImage(activity, null);
    }
}
