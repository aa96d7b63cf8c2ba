/*
 * On click, forwards the row position fixed at bind time and the adapter's picture list to the
 * adapter's click callback.
 */
package app.adapter2;

import android.view.View;

public class GoodsEvaluatePicClickListener implements View.OnClickListener {

    public final GoodsEvaluatePicAdapter adapter;
    public final int position;

    public GoodsEvaluatePicClickListener(GoodsEvaluatePicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reading the callback at click time lets one set after binding still take effect.
        if (GoodsEvaluatePicAdapter.getClickListener(adapter) != null) {
            GoodsEvaluatePicAdapter.getClickListener(adapter).onPageLoaded(
                    position,
                    GoodsEvaluatePicAdapter.getPics(adapter)
            );
        }
    }
}
