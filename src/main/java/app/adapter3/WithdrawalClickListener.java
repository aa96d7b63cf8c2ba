/*
 * Click handler for a withdrawal details row that passes its bound position and the adapter's
 * details list to the adapter's listener, when one is set.
 */
package app.adapter3;

import android.view.View;

public class WithdrawalClickListener implements View.OnClickListener {
    public final WithdrawalDetailsAdapter adapter;
    public final int position;

    public WithdrawalClickListener(WithdrawalDetailsAdapter adapter, int position) {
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
