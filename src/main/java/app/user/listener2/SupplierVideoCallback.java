package app.user.listener2;

import com.syvenex.guoshuda.activity.user.BecomeSupplierActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import f.m.a.a.ya;
import f.r.b.g.b_2;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Playback callback for the BecomeSupplierActivity player; each override keeps the superclass call
 * alongside its own logging.
 */
public class SupplierVideoCallback extends b_2 {
    public final BecomeSupplierActivity activity;
    
    public SupplierVideoCallback(BecomeSupplierActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
    }
    
    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
    }
    
    @Override
    public void f(String url, Object... objects) {
        super.f(url, objects);
        // objects[0] and objects[1] are read directly, so callers must pass at least two extra
        // arguments.
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
    }
    
    @Override
    public void i(String url, Object... objects) {
        // Needs at least two extra arguments, as in the fullscreen callbacks.
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        super.i(url, objects);
        // The seek setting applies only when the activity's player runs on Exo2PlayerManager;
        // other player engines are left as they are.
        if (activity.player.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
            ((Exo2PlayerManager) activity.player.getGSYVideoManager().getPlayer()).setSeekParameter(ya.d);
            Debuger.printfError("***** setSeekParameter **** ");
        }
    }
    
    @Override
    public void u(String url, Object... objects) {
        super.u(url, objects);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
    }
}
