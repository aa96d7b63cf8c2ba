/*
 * Turns a confirmed single tap on the banner video into a click on the holder's item view, so the
 * item's own click listener runs.
 */
package app.adapter3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.adapter.holder.VideoViewHolder;

public class BannerVideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final VideoBannerAdapter banner;
    public final VideoViewHolder holder;
    
    public BannerVideoGestureListener(VideoBannerAdapter banner, VideoViewHolder holder) {
        this.banner = banner;
        this.holder = holder;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // 单击确认后触发条目的点击事件
        holder.itemView.performClick();
        // Returning true marks the tap as consumed.
        return true;
    }
}
