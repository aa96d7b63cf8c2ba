/*
 * Handles a long press on one address row by passing its bind-time position and the adapter's
 * current list to the adapter's ListRefreshCallback.
 */
package app.adapter2;

import android.view.View;

public class AddressLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final AddressAdapter adapter;

    public AddressLongClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (AddressAdapter.getLongClickListener(adapter) != null) {
            AddressAdapter.getLongClickListener(adapter).onListRefreshed(position, AddressAdapter.getAddresses(adapter));
        }
        // Returns true even when no callback is set, so the long press is always consumed and no
        // click follows it.
        return true;
    }

}
