package com.syvenex.guoshuda.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of banners and the supplier form. Besides the player's own handling, every
 * touch also goes to the gesture detector set here (taps on the video act as taps on the item).
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {
    public GestureDetector gestureDetector;

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public static void attachGestureDetector(LandLayoutVideo video, GestureDetector detector) {
        video.setGestureDetector(detector);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
