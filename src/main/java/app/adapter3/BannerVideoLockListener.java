/*
 * Ties the player's lock button to orientation handling: locking disables the adapter's
 * OrientationUtils, and unlocking enables it again.
 */
package app.adapter3;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class BannerVideoLockListener implements LockClickListener {
    public final VideoBannerAdapter banner;
    
    public BannerVideoLockListener(VideoBannerAdapter banner) {
        this.banner = banner;
    }
    
    @Override
    public void onClick(View view, boolean lock) {
        // OrientationUtils exists only after a video item has been bound.
        if (VideoBannerAdapter.orientationUtilsOf(banner) != null) {
            VideoBannerAdapter.orientationUtilsOf(banner).setEnable(!lock);
        }
    }
}
