/*
 * Reports a click on an address row by calling the adapter's callback with the row's bind-time
 * position and the adapter's address list.
 */
package app.adapter2;

import android.view.View;

public class MapAddressClickListener implements View.OnClickListener {
    public final MapAddressAdapter adapter;
    public final int position;

    public MapAddressClickListener(MapAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skipped while no callback is set.
        if (MapAddressAdapter.getClickListener(adapter) != null) {
            MapAddressAdapter.getClickListener(adapter).onPageLoaded(
                    position,
                    MapAddressAdapter.getAddresses(adapter)
            );
        }
    }
}
