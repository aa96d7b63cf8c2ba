/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served by the package registry): only the members this project calls.
 */
package com.shuyu.gsyvideoplayer.player;

/**
 * The decoder behind a player (type only: the stand-in plays nothing).
 */
public interface IPlayerManager {
}
