/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served by the package registry): only the members this project calls.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
