/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served by the package registry): only the members this project calls.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Nothing ever plays, so there is no player, nothing to release and no fullscreen to leave.
 */
public class GSYVideoManager implements GSYVideoViewBridge {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
    }

    /** Whether a fullscreen player was closed: never one open here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    @Override
    public IPlayerManager getPlayer() {
        return null;
    }
}
