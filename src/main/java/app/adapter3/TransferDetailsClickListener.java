/*
 * Click handler for a transfer details row that sends its bound position and the adapter's details
 * list to the adapter's listener, and does nothing while none is set.
 */
package app.adapter3;

import android.view.View;

public class TransferDetailsClickListener implements View.OnClickListener {
    public final TransferDetailsAdapter adapter;
    public final int position;

    public TransferDetailsClickListener(TransferDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPageLoaded(position, adapter.details);
        }
    }
}
