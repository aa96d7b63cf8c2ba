/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served by the package registry): only the members this project calls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * A FrameLayout player that plays nothing: it keeps the URL and the callbacks, shows the thumbnail
 * view, and has a back button (top left) and a fullscreen button (bottom right).
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private GSYVideoProgressListener progressListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = Math.round(40 * context.getResources().getDisplayMetrics().density);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the source; returns true as the real player does for a usable URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return url != null;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** No playback: the thumbnail stays shown. */
    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /** No separate fullscreen window: this player stays where it is and is returned. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }
}
