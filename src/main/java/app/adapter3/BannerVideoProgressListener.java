package app.adapter3;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import f.r.b.g.e_2;

/**
 * Progress callback for banner videos; it only logs progress, secProgress, position and duration.
 */
public class BannerVideoProgressListener implements e_2 {
    public final VideoBannerAdapter banner;
    
    public BannerVideoProgressListener(VideoBannerAdapter banner) {
        this.banner = banner;
    }
    
    @Override
    public void a(int progress, int secProgress, int currentPosition, int duration) {
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
