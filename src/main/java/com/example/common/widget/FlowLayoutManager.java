/*
 * Positions RecyclerView items in wrapping rows and keeps one scroll offset checked against the
 * content height found in the last layout. onLayoutChildren lays out every item at once and clamps
 * the offset to the new height. scrollVerticallyBy then shifts the children that are already
 * placed, without a new layout, so the two methods share verticalOffset and totalHeight.
 */
package com.example.common.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new row when the next item does not fit (tags,
 * search history). Rows are as high as their tallest item; the list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled from the top, kept between 0 and totalHeight minus the view height.
     */
    public int verticalOffset;
    public int totalHeight;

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
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // A row breaks only if something is already on it, so an item wider than the row is
            // placed alone instead of leaving an empty row.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Each child goes at its content position, shifted up by the current scroll offset.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + width, y - verticalOffset + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        int laidOutOffset = verticalOffset;
        // Clamps after a data change, e.g. offset 500, totalHeight 900 and height 600 give 300, so
        // the children move down by 200.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Clamps the scroll, e.g. at offset 250 with max 300 a dy of 100 moves only 50. That
        // amount is returned so RecyclerView knows the rest was not consumed.
        int target = Math.max(0, Math.min(verticalOffset + dy, max));
        int moved = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
