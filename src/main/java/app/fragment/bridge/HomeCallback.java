/*
 * Fly-animation end callback that sets the HomeFragment's cart icon to null through the static
 * HomeFragment.setCartIcon when the animation finishes.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;

import app.market.fly.FlyAnimation;

public class HomeCallback implements FlyAnimation.EndCallback {

    public final HomeFragment fragment;

    public HomeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd() {
        HomeFragment.setCartIcon(fragment, null);
    }
}
