/*
 * Opens the full-screen image preview when a banner page on the goods detail screen is tapped. It
 * passes along the image list and the tapped position.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;
import com.syvenex.guoshuda.activity.goods.ImagePreviewActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GoodsDetailBannerListener implements OnBannerListener {

    private final GoodsDetailActivity activity;
    /**
     * Raw list passed unchanged to ImagePreviewActivity.start. The tapped position indexes into
     * it, so its order must match the banner pages.
     */
    private final List images;

    public GoodsDetailBannerListener(GoodsDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        ImagePreviewActivity.start(activity, images, position);
    }
}
