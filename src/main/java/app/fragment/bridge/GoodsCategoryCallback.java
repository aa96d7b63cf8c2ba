/*
 * Fly-animation end callback that sets the GoodsCategoryFragment's cart icon to null through its
 * static setCartIcon once the animation finishes.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.GoodsCategoryFragment;

import app.market.fly.FlyAnimation;

public class GoodsCategoryCallback implements FlyAnimation.EndCallback {

    public final GoodsCategoryFragment fragment;

    public GoodsCategoryCallback(GoodsCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd() {
        GoodsCategoryFragment.setCartIcon(fragment, null);
    }
}
