/*
 * Handles a tap on one time-slot row. It holds the adapter and the position fixed when the row was
 * bound. When tapped, it fetches the adapter's listener and time list through static accessors,
 * and calls the listener only if one is set.
 */
package app.adapter;

import android.view.View;

public class PickUpTimeChildClickListener implements View.OnClickListener {


    public final PickUpTimeChildAdapter adapter;
    public final int position;

    public PickUpTimeChildClickListener(PickUpTimeChildAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PickUpTimeChildAdapter.getListener(adapter) != null) {
            // The time list is read at tap time, so it comes from whichever PickUpTimeBean the
            // adapter holds at that point.
            PickUpTimeChildAdapter.getListener(adapter).onPageLoaded(position, PickUpTimeChildAdapter.getPickUpTime(adapter).getTimeList());
        }
    }
}
