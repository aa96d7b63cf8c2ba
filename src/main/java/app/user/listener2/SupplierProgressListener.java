/*
 * Progress listener for the video player on BecomeSupplierActivity. It writes each update's
 * progress, secondary progress, current position and duration to the player library's debug log
 * and has no other effect.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class SupplierProgressListener implements GSYVideoProgressListener {
    public final BecomeSupplierActivity activity;
    
    public SupplierProgressListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
