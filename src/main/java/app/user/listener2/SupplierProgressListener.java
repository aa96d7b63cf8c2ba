package app.user.listener2;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import f.r.b.g.e_2;

/**
 * Progress callback for the BecomeSupplierActivity player; it only writes the four values to the
 * player's debug log.
 */
public class SupplierProgressListener implements e_2 {
    public final BecomeSupplierActivity activity;
    
    public SupplierProgressListener(BecomeSupplierActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(int progress, int secProgress, int currentPosition, int duration) {
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
