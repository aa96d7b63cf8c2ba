/*
 * Handles a tap on one address row by passing its bind-time position and the adapter's current
 * list to the adapter's PageLoadCallback, and does nothing while none is set.
 */
package app.adapter2;

import android.view.View;

public class AddressClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;
    public final int position;

    public AddressClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AddressAdapter.getClickListener(adapter) != null) {
            AddressAdapter.getClickListener(adapter).onPageLoaded(position, AddressAdapter.getAddresses(adapter));
        }
    }

}
