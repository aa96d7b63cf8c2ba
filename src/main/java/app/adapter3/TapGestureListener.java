/*
 * Turns a confirmed single tap on a banner video into a click on the video row's item view.
 */
package app.adapter3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.adapter.holder.VideoViewHolder;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final BannerMediaAdapter adapter;
    public final VideoViewHolder holder;

    public TapGestureListener(BannerMediaAdapter adapter, VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // onSingleTapConfirmed is called only after the detector rules out a double tap; returning
        // true consumes the tap.
        holder.itemView.performClick();
        return true;
    }
}
