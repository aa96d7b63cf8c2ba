/*
 * Receives playback progress from the banner video player. It writes the progress, secondary
 * progress, current position and duration to the player library's debug log.
 */
package app.adapter3;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class BannerVideoProgressListener implements GSYVideoProgressListener {
    public final VideoBannerAdapter banner;
    
    public BannerVideoProgressListener(VideoBannerAdapter banner) {
        this.banner = banner;
    }
    
    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
