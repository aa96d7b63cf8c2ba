/*
 * Handles a click on one image row by passing its bind-time position and the adapter's current
 * image list to the adapter's click callback.
 */
package app.adapter2;

import android.view.View;

public class EvaluateImageClickListener implements View.OnClickListener {

    public final EvaluateImageAdapter adapter;
    public final int position;

    public EvaluateImageClickListener(EvaluateImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click is dropped.
        if (EvaluateImageAdapter.getClickListener(adapter) != null) {
            EvaluateImageAdapter.getClickListener(adapter).onPageLoaded(
                    position,
                    EvaluateImageAdapter.getImages(adapter)
            );
        }
    }
}
