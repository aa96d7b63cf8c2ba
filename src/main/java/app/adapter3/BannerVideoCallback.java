package app.adapter3;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.adapter.holder.VideoViewHolder;

/**
 * Player events of the goods banner's video: once the video is ready the screen may follow the
 * phone's rotation; leaving full screen turns the screen back to portrait.
 */
public class BannerVideoCallback extends GSYSampleCallBack {
    public final VideoBannerAdapter banner;
    public final VideoViewHolder holder;

    public BannerVideoCallback(VideoBannerAdapter banner, VideoViewHolder holder) {
        this.banner = banner;
        this.holder = holder;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        OrientationUtils orientationUtils = VideoBannerAdapter.orientationUtilsOf(banner);
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        OrientationUtils orientationUtils = VideoBannerAdapter.orientationUtilsOf(banner);
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }
}
