/*
 * Runnable that makes the goods photo of a HomeShopViewHolder_h square by copying the photo's
 * current width into its layout height.
 */
package app.adapter.holder;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvenex.guoshuda.adapter.viewHolder.HomeShopViewHolder_h;

public class HomeShopPhotoSizer implements Runnable {

	public final HomeShopViewHolder_h holder;

	public HomeShopPhotoSizer(HomeShopViewHolder_h holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		// Make the photo square: height follows the measured width
		ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iv_home_goods_photo.getLayoutParams();
		// getWidth is 0 until layout has run, so an earlier run sets the height to 0. A width of
		// 360 px gives a height of 360 px.
		layoutParams.height = holder.iv_home_goods_photo.getWidth();
		// Setting the params requests a new layout so that the new height takes effect.
		holder.iv_home_goods_photo.setLayoutParams(layoutParams);
	}
}
