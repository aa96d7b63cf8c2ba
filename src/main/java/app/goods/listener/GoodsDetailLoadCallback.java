/*
 * Stores the video view holder on GoodsDetailActivity when the video banner adapter creates it,
 * along with the holder's player view. GoodsDetailPageListener later reads that player to pause or
 * resume playback as pages change.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.adapter.holder.VideoViewHolder;
import app.adapter3.VideoBannerAdapter;

public class GoodsDetailLoadCallback implements VideoBannerAdapter.VideoHolderListener {

    private final GoodsDetailActivity activity;

    public GoodsDetailLoadCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoHolderCreated(VideoViewHolder holder) {
        GoodsDetailActivity.setVideoHolder(activity, holder);
        if (GoodsDetailActivity.getVideoHolder(activity) != null) {
            GoodsDetailActivity.setVideoPlayer(activity, GoodsDetailActivity.getVideoHolder(activity).playerView);
        }
    }
}
