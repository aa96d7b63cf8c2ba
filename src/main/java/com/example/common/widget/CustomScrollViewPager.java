/*
 * A ViewPager whose swipe paging stays off until setScrollable(true) is called, and whose
 * setCurrentItem always jumps to the page without smooth scrolling. Both touch overrides
 * short-circuit on the scrollable flag, so while it is false the pager neither intercepts nor
 * consumes touches.
 */
package com.example.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    //是否可以进行滑动
    private boolean scrollable = false;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    /**
     * 设置其是否能滑动换页
     * @param enable true:可以滑动 false:不可以滑动
     */
    public void setScrollable(boolean enable) {
        this.scrollable = enable;
    }

    /**
     * 设置当前页面，切换时不使用平滑滚动
     * @param item 页码
     */
    @Override
    public void setCurrentItem(int item) {
        // Overrides the one-argument form, so a caller passing only a page index still gets an
        // instant switch.
        super.setCurrentItem(item,false);
    }
}
