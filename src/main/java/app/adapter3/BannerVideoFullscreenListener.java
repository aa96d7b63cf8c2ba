/*
 * Handles a tap on the banner video's fullscreen button. It first lets the adapter's
 * OrientationUtils resolve the orientation for the click, then opens the holder's player in a
 * fullscreen window.
 */
package app.adapter3;

import android.view.View;

import app.adapter.holder.VideoViewHolder;

public class BannerVideoFullscreenListener implements View.OnClickListener {
    public final VideoBannerAdapter banner;
    public final VideoViewHolder holder;
    
    public BannerVideoFullscreenListener(VideoBannerAdapter banner, VideoViewHolder holder) {
        this.banner = banner;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        VideoBannerAdapter.orientationUtilsOf(banner).resolveByClick();
        holder.playerView.startWindowFullscreen(VideoBannerAdapter.contextOf(banner), true, true);
    }
}
