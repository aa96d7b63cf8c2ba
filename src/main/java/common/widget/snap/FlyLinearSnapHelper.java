package common.widget.snap;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.widget.layoutmanager.AbstractViewPagerLayoutManager;

/**
 * Snaps an AbstractViewPagerLayoutManager list so the child nearest the container centre is
 * centred, and turns a fling into a jump of whole pages.
 */
public class FlyLinearSnapHelper extends RecyclerView.OnFlingListener {
    public final static float DEFAULT_SCALE = 1f;
    public final static float FLING_SCALE = 100;

    public final RecyclerView.OnScrollListener scrollListener = new SnapScrollListener(this);

    public RecyclerView recyclerView;

    @Nullable
    public SnapOrientationHelper verticalHelper;
    @Nullable
    public SnapOrientationHelper horizontalHelper;
    public Scroller scroller;

    public AbstractViewPagerLayoutManager.OnPageChangeListener2 pageChangeListener;

    /**
     * Throws before registering anything, so a RecyclerView that already has a fling listener is
     * left unchanged.
     */
    private void setupCallbacks() throws IllegalStateException {
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
    }

    /**
     * Attaching to the same RecyclerView again, including null twice, does nothing. Switching
     * first removes the callbacks from the old one. Passing null only detaches and leaves
     * pageChangeListener as it was.
     */
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView, AbstractViewPagerLayoutManager.OnPageChangeListener2 pageChangeListener) throws IllegalStateException {
        //防止重复
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            destroyCallbacks();
        }
        this.recyclerView = recyclerView;

        if (recyclerView != null) {
            this.pageChangeListener = pageChangeListener;
            setupCallbacks();
            // onFling and calculateScrollDistance use this scroller, so they need a prior attach
            // to a non-null RecyclerView.
            scroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
            Log.d("FlyLinearSnapHelper", "attachToRecyclerView");
            // Snapping on attach centres the first page and reports it to the listener.
            snapToTargetExistingView();
        }

    }

    private void destroyCallbacks() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(null);

    }

    /**
     * Casts the layout manager, so any LayoutManager other than AbstractViewPagerLayoutManager
     * throws ClassCastException here.
     */
    public void snapToTargetExistingView() {
        Log.d("FlyLinearSnapHelper", "snapToTargetExistingView");
        if (recyclerView == null) {
            return;
        }
        AbstractViewPagerLayoutManager layoutManager = (AbstractViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);

        // Already centred means no scroll, but the listener below is still notified.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
        Log.d("FlyLinearSnapHelper", "getCurrentPosition:" + layoutManager.getCurrentPosition());
        if (pageChangeListener != null) {
            // On a list that cannot scroll horizontally snapDistance[0] is always 0, so the flag
            // passed is false.
            pageChangeListener.onPageSelected(snapDistance[0] > 0, layoutManager.getCurrentPosition());
        }
    }

    /**
     * At either end offset the fling is left to RecyclerView. Everywhere else it is consumed, even
     * when it is below the minimum velocity and no scroll starts.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        AbstractViewPagerLayoutManager layoutManager = (AbstractViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        if (layoutManager.offset == layoutManager.getMaxOffset() || layoutManager.offset == layoutManager.getMinOffset()) {
            return false;
        }
        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        // Starting at 0,0 with unbounded limits makes getFinalX/getFinalY the projected fling
        // travel in pixels.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (layoutManager.mOrientation == RecyclerView.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPosition();
            // Pages to move, truncated toward zero. For example, 2000 px with an interval of 800
            // gives 2, and -2000 gives -2.
            int flyDistance = (int) (scroller.getFinalY() / layoutManager.interval);
            // In a reverse layout positions run against the scroll direction, so the jump is
            // subtracted.
            recyclerView.smoothScrollToPosition(layoutManager.getReverseLayout() ? currentPosition - flyDistance : currentPosition + flyDistance);
        } else if (layoutManager.mOrientation == RecyclerView.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPosition();
            int flyDistance = (int) (scroller.getFinalX() / layoutManager.interval);
            recyclerView.smoothScrollToPosition(layoutManager.getReverseLayout() ? currentPosition - flyDistance : currentPosition + flyDistance);

        }
        return true;
    }


    @NonNull
    private SnapOrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Cached, and rebuilt only when a different layout manager instance is passed in.
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            verticalHelper = SnapOrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    /**
     * Helper method to facilitate for snapping triggered by a fling.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached {@link RecyclerView}.
     * @param velocityX     Fling velocity on the horizontal axis.
     * @param velocityY     Fling velocity on the vertical axis.
     * @return If snapping was performed, return true. If no snapping was performed, return false.
     */
    private boolean snapFromFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        int targetPos = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPos == RecyclerView.NO_POSITION) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPos);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    @NonNull
    private SnapOrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Cached like the vertical helper, and rebuilt when the layout manager instance changes.
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = SnapOrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * <p>
     * Override this method if you want to customize the {@link LinearSmoothScroller} that is
     * used to animate the {@link RecyclerView} to the snap view.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached {@link RecyclerView}.
     * @return The {@link LinearSmoothScroller} to be used for the snapping. If snapping is not required/allowed,
     * `null` can be returned.
     */
    @Nullable
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new SnapScroller(this, recyclerView.getContext());
    }


    /**
     * Calculates the distances from the center of the target view to the center of the
     * container on both the horizontal and vertical axes.
     *
     * @param layoutManager A valid {@link RecyclerView.LayoutManager} that supports snapping.
     * @param targetView    The target view that is snapped to.
     * @return An array containing the distances on the horizontal and vertical axes.
     */
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Returns a new array on each call. An axis that cannot scroll gets 0. A positive value
        // means the child's centre lies after the container centre.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Finds the child view closest to the center along the scrollable axis.
     */
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout manager that scrolls both ways snaps only on the
        // vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, SnapOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        // No children means no snap view, and callers then do nothing.
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center;
        // With clipToPadding the centre is the middle of the padded area, otherwise half the end
        // edge. For example, start padding 20 and total space 1000 give 520, and an end of 1040
        // also gives 520.
        if (layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            center = helper.getEnd() / 2;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Return the position of the target snap view for a fling, counted from the current snap view
     * in steps of the average item size.
     *
     * @param layoutManager A valid {@link RecyclerView.LayoutManager} that supports snapping.
     * @param velocityX     Fling velocity on the horizontal axis.
     * @param velocityY     Fling velocity on the vertical axis.
     * @return The position of the target snap view, or {@link RecyclerView#NO_POSITION}.
     */
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The result is the current snap position plus the fling distance measured in average item
        // sizes, clamped to the valid range.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentTargetView = findSnapView(layoutManager);
        if (currentTargetView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentButton = layoutManager.getPosition(currentTargetView);
        if (currentButton == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;

        // A negative component in the vector toward the last item flips the jump, so a positive
        // jump always means higher positions.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        /** Horizontal snapping  **/
        int vDeltaJump = layoutManager.canScrollHorizontally() ? calculateFlingSnapDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0) : 0;
        if (vectorForEnd.x < 0) {
            vDeltaJump = -vDeltaJump;
        }

        /** Vertical snapping  **/
        int hDeltaJump = layoutManager.canScrollVertically() ? calculateFlingSnapDistance(layoutManager, getVerticalHelper(layoutManager), 0, velocityY) : 0;
        if (vectorForEnd.y < 0) {
            hDeltaJump = -hDeltaJump;
        }
        // When vertical scrolling is possible, the vertical jump replaces the horizontal one.
        if (layoutManager.canScrollVertically())
            vDeltaJump = hDeltaJump;

        // A fling shorter than one average item gives no target.
        if (vDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped to 0..itemCount-1. For example, position 8 plus a jump of 5 with 10 items gives
        // 9.
        int target = currentButton + vDeltaJump;
        if (target < 0) {
            target = 0;
        }
        if (target >= itemCount) {
            target = itemCount - 1;
        }
        return target;
    }

    /**
     * Distance to center
     *
     * @param layoutManager layoutManager
     * @param targetView    target view
     * @param helper        helper
     * @return Distance from the center of the target view to the center of the container
     */
    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, SnapOrientationHelper helper) {
        // Uses the same centre formula as findCenterView, so the chosen child and its distance
        // agree.
        final int childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);

        final int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }


    /** We want to get the average item size for each direction  **/
    private float averageItemSize(RecyclerView.LayoutManager layoutManager, SnapOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return DEFAULT_SCALE;
        }
        View closetView = null;
        View farView = null;
        int farTag = Integer.MIN_VALUE;
        int closetTag = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Children with no adapter position are ignored.
            if (position != RecyclerView.NO_POSITION) {
                if (position < closetTag) {
                    closetTag = position;
                    closetView = child;
                }
                if (position > farTag) {
                    farTag = position;
                    farView = child;
                }
            }
        }
        /** if either are null, cannot calculate average  **/
        if (closetView == null || farView == null) {
            return DEFAULT_SCALE;
        }

        // Taking the min and max of both edges keeps the span positive whichever way the layout
        // runs.
        int start = Math.min(helper.getDecoratedStart(closetView), helper.getDecoratedStart(farView));
        int end = Math.max(helper.getDecoratedEnd(closetView), helper.getDecoratedEnd(farView));
        int avgSize = end - start;
        if (avgSize == 0) {
            return DEFAULT_SCALE;
        }
        return DEFAULT_SCALE * (avgSize) / (farTag - closetTag + 1);
    }

    /**
     * Shares the scroller with onFling, and each call overwrites its fling state.
     */
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        int[] out = new int[2];
        scroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        out[0] = scroller.getFinalX();
        out[1] = scroller.getFinalY();
        return out;
    }

    /**
     * Whole items the fling covers, truncated toward zero. For example, 950 px over 300 px items
     * gives 3, and -950 gives -3.
     */
    private int calculateFlingSnapDistance(RecyclerView.LayoutManager layoutManager, SnapOrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float averageSize = averageItemSize(layoutManager, helper);
        if (averageSize <= 0) {
            return 0;
        }

        // Callers pass 0 for the other axis, so the larger value is the active axis.
        float v1 = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        /** if scroll distance is negative, it will be ceil and remainder will be negative,else will not be ceil  **/
        return (int) (v1 > 0 ? Math.floor(v1 / averageSize) : Math.ceil(v1 / averageSize));
    }

}
