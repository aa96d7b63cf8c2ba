/*
 * Extends LinearSmoothScroller so that, once the target view is laid out, the offset comes from
 * the snap helper's calculateDistanceToFinalSnap instead of the scroller's own alignment, and the
 * remaining run uses a decelerating interpolator. The speed is fixed per inch of screen, so the
 * time depends on physical distance.
 */
package common.widget.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroll of a fling snap: when the target page is laid out, it is brought to the centre,
 * decelerating.
 */
public class SnapScroller extends LinearSmoothScroller {
    public static final float MILLISECONDS_PER_INCH = 100f;

    public final FlyLinearSnapHelper snapHelper;

    public SnapScroller(FlyLinearSnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView recyclerView = snapHelper.recyclerView;
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        int[] distances = snapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
        if (distances == null) {
            return;
        }
        int dx = distances[0];
        int dy = distances[1];
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A zero time means nothing is left to move, so the action is left as it is.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: at 480 dpi one pixel takes 100 / 480 ≈ 0.21 ms and at 160 dpi 0.625 ms, so an
        // inch always takes 100 ms whatever the density.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
