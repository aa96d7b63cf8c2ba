/*
 * Playback callback for a banner video. It logs prepare and fullscreen events through Debuger and,
 * once the video is prepared, sets how an ExoPlayer-based player seeks. Callbacks not overridden
 * keep GSYSampleCallBack's behaviour, and onAutoComplete and onClickStartError only call through
 * to it.
 */
package app.adapter3;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import app.adapter.holder.VideoViewHolder;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoEventLogger extends GSYSampleCallBack {

    public final BannerMediaAdapter bannerAdapter;
    public final VideoViewHolder holder;

    public VideoEventLogger(BannerMediaAdapter bannerAdapter, VideoViewHolder holder) {
        this.bannerAdapter = bannerAdapter;
        this.holder = holder;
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
    public void onPrepared(String url, Object... objects) {
        // Reads objects[0] and objects[1], so the callback must receive at least two extra
        // arguments or this throws.
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        // After the super call, only an Exo2PlayerManager player gets NEXT_SYNC, which makes seeks
        // land on the next sync frame after the target; other players keep their default.
        super.onPrepared(url, objects);

        // 开始播放了才能取到player
        if (holder.playerView.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
            ((Exo2PlayerManager) holder.playerView.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
            Debuger.printfError("***** setSeekParameter **** ");
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        // Logs after the superclass handles the switch, and also needs two extra arguments.
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
    }

}
