/*
 * Keeps the preview banner's video in step with paging. Page 0 is treated as the video page:
 * selecting it resumes playback, and selecting any other page pauses it.
 */
package app.goods.listener;

import android.util.Log;

import com.syvenex.guoshuda.activity.goods.ImagePreviewActivity;
import com.youth.banner.listener.OnPageChangeListener;

public class ImagePreviewPageListener implements OnPageChangeListener {

    private final ImagePreviewActivity activity;

    public ImagePreviewPageListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("--", "position:" + position);
        // If the player was not captured when the holder was created, it is taken lazily from the
        // stored holder.
        if (ImagePreviewActivity.getVideoPlayer(activity) == null && ImagePreviewActivity.getHolder(activity) != null) {
            ImagePreviewActivity.setVideoPlayer(activity, ImagePreviewActivity.getHolder(activity).playerView);
        }
        // With no player or holder there is nothing to control. For example, paging from 0 to 1
        // pauses playback, and paging back to 0 resumes it.
        if (ImagePreviewActivity.getVideoPlayer(activity) == null) return;
        if (position != 0) {
            ImagePreviewActivity.getVideoPlayer(activity).onVideoPause();
        } else {
            ImagePreviewActivity.getVideoPlayer(activity).onVideoResume();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
