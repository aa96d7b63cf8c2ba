/*
 * Click handler for a subsidy goods row; on click it passes the row's bound position and the
 * adapter's current goods list to the adapter's listener, if one is set.
 */
package app.adapter3;

import android.view.View;

public class SubsidyClickListener implements View.OnClickListener{
    public final SubsidyGoodsAdapter adapter;
    public final int position;

    public SubsidyClickListener(SubsidyGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPageLoaded(position, adapter.goods);
        }
    }
}
