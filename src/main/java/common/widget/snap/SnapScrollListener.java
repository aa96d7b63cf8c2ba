/*
 * Records movement in onScrolled and acts in onScrollStateChanged when the list turns idle; the
 * flag between them gives one snap call per stretch of movement.
 */
package common.widget.snap;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centres the nearest page once a scroll that moved the list comes to rest.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final FlyLinearSnapHelper snapHelper;
    /**
     * Reset before snapping; a snap that moves the list sets it again, so the next idle calls the
     * helper once more.
     */
    public boolean scrolled = false;

    public SnapScrollListener(FlyLinearSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            scrolled = false;
            snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView can report onScrolled with zero deltas after a layout; those do not count
        // as movement.
        if (dx != 0 || dy != 0) {
            scrolled = true;
        }
    }
}
