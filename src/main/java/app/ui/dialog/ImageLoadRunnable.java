/*
 * Posted by FriendGoodsDialog.setGoodsImageUrl. It sets the goods image's height to
 * ScreenUtils.getScreenWidth(), then loads the url given at construction. The image's layout
 * params must be ConstraintLayout ones, or the cast throws at run time.
 */
package app.ui.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;

public class ImageLoadRunnable implements Runnable {
	public final FriendGoodsDialog dialog;
	public final String url;

	public ImageLoadRunnable(FriendGoodsDialog dialog, String url) {
		this.dialog = dialog;
		this.url = url;
	}

	@Override
	public void run() {
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)FriendGoodsDialog.getGoodsImage(this.dialog).getLayoutParams();
		layoutParams.height = ScreenUtils.getScreenWidth();
		FriendGoodsDialog.getGoodsImage(this.dialog).setLayoutParams(layoutParams);
		ImageLoader.loadImage(FriendGoodsDialog.getGoodsImage(this.dialog), url);
	}
}
