/*
 * Playback callback for the video player on BecomeSupplierActivity. It passes each event on to
 * GSYSampleCallBack and logs the first two extra arguments of the prepare and fullscreen events.
 * Once playback is prepared, it makes seeks on an Exo2PlayerManager-backed player jump to the next
 * sync frame.
 */
package app.user.listener2;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class SupplierVideoCallback extends GSYSampleCallBack {
    public final BecomeSupplierActivity activity;
    
    public SupplierVideoCallback(BecomeSupplierActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
    }
    
    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
    }
    
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        // These logs read objects[0] and objects[1], so they expect the player to pass at least
        // two extra arguments.
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
    }
    
    @Override
    public void onPrepared(String url, Object... objects) {
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        super.onPrepared(url, objects);
        // ExoPlayer's NEXT_SYNC moves a seek to the first sync frame at or after the requested
        // position. The instanceof check leaves other player engines unchanged.
        if (activity.player.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
            ((Exo2PlayerManager) activity.player.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
            Debuger.printfError("***** setSeekParameter **** ");
        }
    }
    
    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
    }
}
