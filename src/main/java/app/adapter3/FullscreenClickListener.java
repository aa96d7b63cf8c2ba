/*
 * Fullscreen button handler for a banner video that opens the holder's player full screen, using
 * the adapter's context rather than the clicked view's.
 */
package app.adapter3;

import android.view.View;

import app.adapter.holder.VideoViewHolder;

public class FullscreenClickListener implements View.OnClickListener{

    public final BannerMediaAdapter adapter;
    public final VideoViewHolder holder;

    public FullscreenClickListener(BannerMediaAdapter adapter, VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.playerView.startWindowFullscreen(BannerMediaAdapter.getContext(adapter), true, true);
    }
}
