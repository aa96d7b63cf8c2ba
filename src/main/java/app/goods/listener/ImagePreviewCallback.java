/*
 * Stores the video holder on ImagePreviewActivity when the media banner adapter creates it, along
 * with the holder's player view. ImagePreviewPageListener then uses that player to pause or resume
 * playback while paging.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.ImagePreviewActivity;

import app.adapter.holder.VideoViewHolder;
import app.adapter3.BannerMediaAdapter;

public class ImagePreviewCallback implements BannerMediaAdapter.OnVideoCreatedListener {

    private final ImagePreviewActivity activity;

    public ImagePreviewCallback(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoCreated(VideoViewHolder holder) {
        ImagePreviewActivity.setHolder(activity, holder);
        if (ImagePreviewActivity.getHolder(activity) != null) {
            ImagePreviewActivity.setVideoPlayer(activity, ImagePreviewActivity.getHolder(activity).playerView);
        }
    }
}
