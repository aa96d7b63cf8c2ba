package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.RecommendFragment;

import app.market.fly.FlyAnimation;

/**
 * Clears the fragment's cart image when the fly animation ends.
 */
public class RecommendCallback implements FlyAnimation.EndCallback {

    public final RecommendFragment fragment;

    public RecommendCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd() {
        RecommendFragment.setCartImage(fragment, null);
    }
}
