/*
 * Places equal-sized items along one axis as pages, with the current item centred. The first item
 * is measured once in onLayoutChildren to fix itemSize, interval and centerOffset; every later
 * layout and scroll then works only from offset. Scrolls change offset and call layoutItems, which
 * rebuilds the visible children and passes each one's signed distance from the centre to
 * transformItem. Positions requested by scrollToPosition wait in pendingPosition until the next
 * layout.
 */
package com.example.common.widget.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays a list out like a ViewPager: items of equal size in one row (or column), the current one
 * centred, its neighbours interval px away from it. Scrolling moves offset (px, 0 = first item
 * centred); subclasses restyle each item from its distance to the centre in transformItem. With
 * reverseLayout the items run the other way.
 */
public abstract class AbstractViewPagerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Told which page is centred after a snap; toStart is true when the list moved toward its
     * start.
     */
    public interface OnPageChangeListener2 {
        void onPageSelected(boolean toStart, int position);
    }

    public Context context;
    /**
     * RecyclerView.HORIZONTAL or RecyclerView.VERTICAL; decides which scroll direction is accepted
     * and which axis itemSize measures.
     */
    public int mOrientation;
    public boolean reverseLayout;
    /**
     * Scroll position in px: item p is centred when offset is p * interval.
     */
    public float offset;
    /**
     * Distance in px between the centres of neighbouring items.
     */
    public float interval;
    /**
     * Size of an item along the scrolling axis, and across it.
     */
    public int itemSize;
    /**
     * Measured item size across the scrolling axis, used to centre items in that direction.
     */
    public int itemSpace;
    /**
     * Where an item starts when it is centred.
     */
    public float centerOffset;
    /**
     * Distance over which subclasses blend their effects (one interval).
     */
    public float ratioDistance;
    /**
     * How many positions on each side of the current one are considered for layout; MAX_VALUE
     * means all items.
     */
    public int maxVisibleCount = Integer.MAX_VALUE;
    /**
     * Finger travel in px that moves the list by one item; -1 moves it with the finger.
     */
    public int scrollDistance = -1;
    /**
     * Set by scrollToPosition and used once by the next onLayoutChildren, then reset.
     */
    public int pendingPosition = RecyclerView.NO_POSITION;

    public AbstractViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.context = context;
        this.mOrientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Styles an item lying targetOffset px from the centred position (negative: before it).
     */
    public abstract void transformItem(View view, float targetOffset);

    /**
     * The spacing of items in item sizes: 1 puts them side by side, 2 one size apart, ...
     */
    public float getMinDistance() {
        // The layout divides itemSize by this value, so returning 2 gives an interval of half an
        // item; zero, negative or Float.MAX_VALUE fall back to itemSize.
        return 1f;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setMaxVisibleCount(int maxVisibleCount) {
        // Throws if called during a layout or scroll pass.
        assertNotInLayoutOrScroll(null);
        if (this.maxVisibleCount == maxVisibleCount) {
            return;
        }
        this.maxVisibleCount = maxVisibleCount;
        // Views are dropped so the next layout rebuilds them with the new reach.
        removeAllViews();
    }

    public void setScrollDistance(int scrollDistance) {
        assertNotInLayoutOrScroll(null);
        this.scrollDistance = scrollDistance;
    }

    public float getMinOffset() {
        return 0;
    }

    public float getMaxOffset() {
        // With 5 items and interval 600 the range of offset is 0 to 2400.
        return getItemCount() <= 1 ? 0 : (getItemCount() - 1) * interval;
    }

    /**
     * The item nearest the centre.
     */
    public int getCurrentPosition() {
        // Guards the division below when nothing has been measured or the list is empty.
        if (getItemCount() == 0 || interval <= 0) {
            return 0;
        }
        // Offset 1000 with interval 600 gives round(1.67) = 2.
        int position = Math.round(offset / interval);
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    public int totalSpace() {
        return mOrientation == RecyclerView.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int crossSpace() {
        return mOrientation == RecyclerView.HORIZONTAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // Only position 0 is measured; all items are assumed to share its size.
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        itemSize = horizontal ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
        itemSpace = horizontal ? getDecoratedMeasuredHeight(probe) : getDecoratedMeasuredWidth(probe);
        removeAndRecycleView(probe, recycler);
        // A 1080 px wide list with 600 px items gives centerOffset 240.
        centerOffset = (totalSpace() - itemSize) / 2f;
        float minDistance = getMinDistance();
        interval = minDistance > 0 && minDistance != Float.MAX_VALUE ? itemSize / minDistance : itemSize;
        // A zero-sized item would make interval 0 and break every later division by it.
        if (interval <= 0) {
            interval = 1;
        }
        ratioDistance = interval;
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // A pending position beyond the list is clamped first: position 7 in a 5-item list
            // becomes offset 4 * interval.
            offset = Math.max(0, Math.min(pendingPosition, state.getItemCount() - 1)) * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Keeps offset in range after the item count or item size has changed.
        offset = Math.max(getMinOffset(), Math.min(offset, getMaxOffset()));
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
    }

    public void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int current = getCurrentPosition();
        // Without a limit every position is a candidate, and the off-screen test below decides
        // which are added.
        int reach = maxVisibleCount == Integer.MAX_VALUE ? count : maxVisibleCount;
        int first = Math.max(0, current - reach);
        int last = Math.min(count - 1, current + reach);
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        int space = totalSpace();
        for (int position = first; position <= last; position++) {
            // The signed distance of this item from the centred spot; reverseLayout mirrors it.
            float target = position * interval - offset;
            if (reverseLayout) {
                target = -target;
            }
            float start = centerOffset + target;
            // Skips items lying wholly outside the list: with centerOffset 240, item 600, interval
            // 600 and offset 900, position 0 starts at -660 and ends at -60, so it is skipped,
            // while position 1 starts at -60 and is laid out.
            if (start + itemSize < 0 || start > space) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Centres the item across the scrolling axis in the padded space.
            int crossStart = (crossSpace() - itemSpace) / 2;
            int mainStart = Math.round(start);
            if (horizontal) {
                int left = getPaddingLeft() + mainStart;
                int top = getPaddingTop() + crossStart;
                layoutDecoratedWithMargins(child, left, top, left + itemSize, top + itemSpace);
            } else {
                int left = getPaddingLeft() + crossStart;
                int top = getPaddingTop() + mainStart;
                layoutDecoratedWithMargins(child, left, top, left + itemSpace, top + itemSize);
            }
            // Called after layout so subclasses can change scale, alpha and similar properties on
            // a placed view.
            transformItem(child, target);
        }
        // Views scrapped at the top and not re-added are recycled; the copy avoids changing the
        // scrap list while looping over it.
        for (RecyclerView.ViewHolder scrap : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(scrap.itemView);
        }
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Nothing to move before the first layout has added children.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float move = delta;
        if (scrollDistance > 0) {
            // Maps finger travel to list travel: with interval 600 and scrollDistance 300, a 150
            // px drag moves offset by 300.
            move = delta * interval / scrollDistance;
        }
        if (reverseLayout) {
            move = -move;
        }
        // Clamps at both ends; the difference from the request is what could not be scrolled.
        float target = Math.max(getMinOffset(), Math.min(offset + move, getMaxOffset()));
        float moved = target - offset;
        offset = target;
        layoutItems(recycler);
        // The consumed amount goes back to finger pixels with the original sign, so returning less
        // than delta tells RecyclerView an edge was reached; at offset 0 a drag of -50 returns 0.
        float consumed = scrollDistance > 0 ? moved * scrollDistance / interval : moved;
        return Math.round(reverseLayout ? -consumed : consumed);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        // Applied on the next layout pass, which requestLayout schedules.
        pendingPosition = position;
        requestLayout();
    }

    /**
     * Scrolls until the item is centred.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int target = Math.max(0, Math.min(position, getItemCount() - 1));
        // Distance in offset pixels; from offset 600 to item 3 with interval 600 it is 1200.
        float distance = target * interval - offset;
        if (scrollDistance > 0) {
            // Converted to finger pixels because smoothScrollBy feeds scrollBy, which applies the
            // inverse mapping.
            distance = distance * scrollDistance / interval;
        }
        if (reverseLayout) {
            // Negated because scrollBy negates again for reverseLayout, so offset still moves
            // toward the target.
            distance = -distance;
        }
        int pixels = Math.round(distance);
        if (mOrientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(pixels, 0);
        } else {
            recyclerView.smoothScrollBy(0, pixels);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getItemCount() == 0) {
            return null;
        }
        // Only the sign matters to a smooth scroller: -1 toward lower positions, 1 toward higher
        // ones, flipped for reverseLayout.
        float direction = targetPosition < getCurrentPosition() ? -1 : 1;
        if (reverseLayout) {
            direction = -direction;
        }
        return mOrientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        // A new adapter starts again from its first item.
        offset = 0;
    }
}
