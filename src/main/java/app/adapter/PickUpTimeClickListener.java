/*
 * Handles a tap on one pick-up date row. It stores the adapter and the row's bound position. When
 * tapped, it looks up the adapter's current listener and item list and reports the position and
 * list, but only if a listener is set.
 */
package app.adapter;

import android.view.View;

public class PickUpTimeClickListener implements View.OnClickListener {

    public final PickUpTimeAdapter adapter;
    public final int position;

    public PickUpTimeClickListener(PickUpTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PickUpTimeAdapter.getListener(adapter) != null) {
            // getListener is called twice, once for the null check and once here, so both calls
            // read the same field of the adapter.
            PickUpTimeAdapter.getListener(adapter).onPageLoaded(position, PickUpTimeAdapter.getItems(adapter));
        }
    }
}
