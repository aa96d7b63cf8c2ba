/*
 * Posted from FriendGoodsDialog.onCreate. Unlike ImageLoadRunnable, it reads goodsImageUrl from
 * the dialog when it runs, so the latest stored url is the one loaded.
 */
package app.ui.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;

// Sizes the goods image to the screen width, then loads it.
public class ImageSizeRunnable implements Runnable {
	public final FriendGoodsDialog activity;

	public ImageSizeRunnable(FriendGoodsDialog activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The cast requires the image's parent to be a ConstraintLayout. This runs outside
		// onCreate's try block, so a mismatch is not caught there.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)FriendGoodsDialog.getGoodsImage(this.activity).getLayoutParams();
		layoutParams.height = ScreenUtils.getScreenWidth();
		FriendGoodsDialog.getGoodsImage(this.activity).setLayoutParams(layoutParams);
		ImageLoader.loadImage(FriendGoodsDialog.getGoodsImage(this.activity), FriendGoodsDialog.getGoodsImageUrl(this.activity));
	}
}
