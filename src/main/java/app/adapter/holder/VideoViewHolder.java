/*
 * RecyclerView holder that finds the LandLayoutVideo player inside each item view.
 */
package app.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.video.LandLayoutVideo;

public class VideoViewHolder extends RecyclerView.ViewHolder {
	public LandLayoutVideo playerView;

	public VideoViewHolder(@NonNull View itemView) {
		super(itemView);
		// The generic findViewById infers LandLayoutVideo. It returns null when the item layout
		// has no view with this id.
		playerView = itemView.findViewById(R.id.player);
	}
}
