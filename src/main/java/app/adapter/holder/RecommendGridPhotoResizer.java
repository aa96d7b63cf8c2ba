/*
 * Runnable that makes the photo in a RecommendGoodsGridViewHolder square by copying the photo's
 * current width into its layout height.
 */
package app.adapter.holder;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvenex.guoshuda.adapter.viewHolder.RecommendGoodsGridViewHolder;

public class RecommendGridPhotoResizer implements Runnable {

	public final RecommendGoodsGridViewHolder holder;

	public RecommendGridPhotoResizer(RecommendGoodsGridViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		// Make the photo square: height follows the measured width
		ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iv_normal_home_goods_photo.getLayoutParams();
		// getWidth is 0 until layout has run, so an earlier run sets the height to 0. A width of
		// 300 px gives a height of 300 px.
		layoutParams.height = holder.iv_normal_home_goods_photo.getWidth();
		// Setting the params requests a new layout so that the new height takes effect.
		holder.iv_normal_home_goods_photo.setLayoutParams(layoutParams);
	}
}
