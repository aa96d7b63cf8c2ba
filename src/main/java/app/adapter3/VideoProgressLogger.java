/*
 * Logs each progress update of a banner video: played and buffered progress, current position and
 * duration, as the player reports them.
 */
package app.adapter3;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class VideoProgressLogger implements GSYVideoProgressListener {

    public final BannerMediaAdapter bannerAdapter;

    public VideoProgressLogger(BannerMediaAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Runs on every progress callback; it only logs and changes no state.
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
