/*
 * Keeps the goods detail banner's video in step with paging. Page 0 is treated as the video page:
 * selecting it resumes playback, and selecting any other page pauses it.
 */
package app.goods.listener;

import android.util.Log;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;
import com.youth.banner.listener.OnPageChangeListener;

public class GoodsDetailPageListener implements OnPageChangeListener {

    private final GoodsDetailActivity activity;

    public GoodsDetailPageListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("--", "position:" + position);
        // If the player was not captured when the holder was created, it is taken lazily from the
        // stored holder here.
        if (GoodsDetailActivity.getVideoPlayer(activity) == null && GoodsDetailActivity.getVideoHolder(activity) != null) {
            GoodsDetailActivity.setVideoPlayer(activity, GoodsDetailActivity.getVideoHolder(activity).playerView);
        }
        // With neither player nor holder there is nothing to control, so the page change is
        // ignored. For example, swiping from page 0 to 2 pauses playback, and swiping back to 0
        // resumes it.
        if (GoodsDetailActivity.getVideoPlayer(activity) == null) return;
        if (position != 0) {
            GoodsDetailActivity.getVideoPlayer(activity).onVideoPause();
        } else {
            GoodsDetailActivity.getVideoPlayer(activity).onVideoResume();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
