/*
 * Wraps an androidx OrientationHelper together with the layout manager it was built from. The two
 * factory methods choose the axis, and each measurement method hands the call unchanged to the
 * wrapped helper, so every value is in pixels along that one axis.
 */
package common.widget.snap;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's OrientationHelper for one layout manager, keeping that layout manager in view
 * (FlyLinearSnapHelper rebuilds its helper when the list's layout manager changes).
 */
public class SnapOrientationHelper {
    /**
     * Stored because the wrapped helper's measurements are valid only for this layout manager; a
     * caller compares it with the list's current one.
     */
    public final RecyclerView.LayoutManager layoutManager;
    public final OrientationHelper helper;

    public SnapOrientationHelper(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        this.layoutManager = layoutManager;
        this.helper = helper;
    }

    public static SnapOrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new SnapOrientationHelper(layoutManager, OrientationHelper.createHorizontalHelper(layoutManager));
    }

    public static SnapOrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new SnapOrientationHelper(layoutManager, OrientationHelper.createVerticalHelper(layoutManager));
    }

    /**
     * Start edge of the view along the axis, including item decorations and margins as
     * OrientationHelper defines it; subtracting getStartAfterPadding gives how far the view sits
     * from the list's content start.
     */
    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public int getDecoratedEnd(View view) {
        return helper.getDecoratedEnd(view);
    }

    public int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    public int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }

    public int getEnd() {
        return helper.getEnd();
    }

    public int getTotalSpace() {
        return helper.getTotalSpace();
    }
}
