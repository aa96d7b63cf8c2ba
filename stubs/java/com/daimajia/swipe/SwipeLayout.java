/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served by the package registry): only the members this project calls.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * A FrameLayout that does not swipe: the last child is the surface, and each drag view is laid
 * under it against its edge (closed state). All children stay shown and clickable.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragViews.put(dragEdge, child);
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (Map.Entry<DragEdge, View> entry : dragViews.entrySet()) {
            View view = entry.getValue();
            if (view.getParent() != this) {
                continue;
            }
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            switch (entry.getKey()) {
                case Left:
                    view.layout(0, 0, w, height);
                    break;
                case Right:
                    view.layout(width - w, 0, width, height);
                    break;
                case Top:
                    view.layout(0, 0, width, h);
                    break;
                case Bottom:
                    view.layout(0, height - h, width, height);
                    break;
            }
        }
    }
}
