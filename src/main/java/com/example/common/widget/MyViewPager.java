/*
 * A ViewPager whose finger swiping can be switched off at run time while other page changes still
 * work. Both touch hooks check the same flag, so it must be set before a gesture starts to take
 * effect on that gesture.
 */
package com.example.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setSlidingEnable(false)); pages still change
 * through setCurrentItem.
 */
public class MyViewPager extends ViewPager {
    /**
     * Public as well as settable through setSlidingEnable; either way it is read on every touch
     * event.
     */
    public boolean slidingEnable = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnable = slidingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With sliding off the pager never intercepts, so touches pass straight to the page's own
        // children.
        return slidingEnable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the pager does not consume the gesture, so no drag can move
        // it.
        return slidingEnable && super.onTouchEvent(event);
    }
}
